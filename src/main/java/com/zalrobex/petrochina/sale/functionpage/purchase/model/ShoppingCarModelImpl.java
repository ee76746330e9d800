/*
 * Forwards the shopping cart contract's four model calls to HttpUtils.getInstance().purchaseApi,
 * passing the arguments through unchanged and returning the resulting Disposable. Results arrive
 * only through the given callback. The class has no fields, so each call is independent of every
 * other.
 */
package com.zalrobex.petrochina.sale.functionpage.purchase.model;

import com.zalrobex.petrochina.sale.functionpage.purchase.bean.ShoppingBean;
import com.zalrobex.petrochina.sale.functionpage.purchase.contract.ShoppingCarContract;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.HttpUtils;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ShoppingCarModelImpl implements ShoppingCarContract.Model {


    @Override
    public Disposable getShoppingCarList(SimpleCallBack<HttpResultBean> simpleCallBack) {
        return HttpUtils.getInstance().purchaseApi.getShoppingCarList(simpleCallBack);
    }

    @Override
    public Disposable cleanAllShop(SimpleCallBack<HttpResultBean> simpleCallBack) {
        return HttpUtils.getInstance().purchaseApi.cleanAllShop(simpleCallBack);
    }

    @Override
    public Disposable deleteShopCart(String cartCodes, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // cartCodes is one String handed on as is; joining several codes into it is up to the
        // caller.
        return HttpUtils.getInstance().purchaseApi.deleteShopCart(cartCodes,simpleCallBack);
    }

    @Override
    public Disposable settleShopCart(List<ShoppingBean> shoppingBeans, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // The caller's list reference is handed on directly, with no copy or check at this layer.
        return HttpUtils.getInstance().purchaseApi.settleShopCart(shoppingBeans,simpleCallBack);
    }
}
