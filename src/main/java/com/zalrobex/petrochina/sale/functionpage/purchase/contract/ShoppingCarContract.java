/*
 * Declares the cart screen's presenter and model operations: list the cart, delete one product,
 * settle a list of cart entries into an order, and empty the cart. Presenter methods report only
 * through their callback, while the Model methods mirror them and return a Disposable for
 * cancelling the request.
 */
package com.zalrobex.petrochina.sale.functionpage.purchase.contract;

import com.zalrobex.petrochina.sale.functionpage.purchase.bean.ShoppingBean;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

import java.util.List;

public interface ShoppingCarContract {

    interface Presenter {
        //获取购物车列表
        void getShoppingCarList(SimpleCallBack<HttpResultBean> callBack);

        //删除购物车列表中选择的产品
        void deleteShopCart(String productId, SimpleCallBack<HttpResultBean> callBack);

        //下单
        void settleShopCart(List<ShoppingBean> idList, SimpleCallBack<HttpResultBean> callBack);

        //清空购物车
        void cleanAllShop(SimpleCallBack<HttpResultBean> callBack);

    }

    interface Model {

        Disposable getShoppingCarList(SimpleCallBack<HttpResultBean> callBack);

        Disposable deleteShopCart(String productId, SimpleCallBack<HttpResultBean> callBack);

        /**
         * The list holds whole ShoppingBean entries, not plain id strings.
         */
        Disposable settleShopCart(List<ShoppingBean> idList, SimpleCallBack<HttpResultBean> callBack);

        Disposable cleanAllShop(SimpleCallBack<HttpResultBean> callBack);

    }
}
