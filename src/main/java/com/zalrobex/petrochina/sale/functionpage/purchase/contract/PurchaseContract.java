/*
 * Declares the purchase screen's presenter and model operations: catalogue categories, filtered
 * paged goods lists, filter options, cart add and clear, order creation, order listing, order
 * detail and cancellation. Presenter methods report results only through the SimpleCallBack they
 * receive. Each matching Model method takes the same arguments and callback and also returns a
 * Disposable, so the owner can cancel a request that is still in flight.
 */
package com.zalrobex.petrochina.sale.functionpage.purchase.contract;

import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

public interface PurchaseContract {

    /**
     * Methods called by views; results arrive asynchronously on the supplied callback as the raw
     * HttpResultBean, and the caller parses the data.
     */
    interface Presenter {

        //获取物资类型分类
        void getPurchaseList(SimpleCallBack<HttpResultBean> callBack);

        //根据条件获取代储店物资的信息
        void getPurchaseGoodsList(String sellerId, String seachName, String type, int page, String specId, String viscosity, SimpleCallBack<HttpResultBean> callBack);

        //获取代储店物资的代储店信息
        void getPurchaseGoodsTypeList(String categoryCode, SimpleCallBack<HttpResultBean> callBack);

        //获取sku的参数信息
        void getPurchaseGoodsSelect(SimpleCallBack<HttpResultBean> callBack);

        //添加购物车
        void addShopCart(String purchaseSource, String productId, int quantity, SimpleCallBack<HttpResultBean> callBack);

        //购物车下单
        void createOrder(SimpleCallBack<HttpResultBean> callBack);

        //订单查询
        void queryMySendedOrdersList(int type, SimpleCallBack<HttpResultBean> callBack);

        //订单详细
        void getOrderDetail(String outInOrderId, SimpleCallBack<HttpResultBean> callBack);

        //取消订单
        void cancelOrder(String orderdetailId, SimpleCallBack<HttpResultBean> callBack);

        //清空购物车
        void cleanAllShop(SimpleCallBack<HttpResultBean> callBack);

    }

    /**
     * Network-facing counterpart of Presenter with identical parameters; the returned Disposable
     * lets the owner drop subscriptions when the view goes away.
     */
    interface Model {

        Disposable getPurchaseList(SimpleCallBack<HttpResultBean> callBack);

        /**
         * Same filter set as the presenter version: seller, search text, type, page number, spec
         * id and viscosity id. The fragment in this package passes page numbers starting at 1.
         */
        Disposable getPurchaseGoodsList(String sellerId, String seachName, String type, int page, String specId, String viscosity, SimpleCallBack<HttpResultBean> callBack);

        Disposable getPurchaseGoodsTypeList(String categoryCode, SimpleCallBack<HttpResultBean> callBack);

        Disposable getPurchaseGoodsSelect(SimpleCallBack<HttpResultBean> callBack);

        /**
         * Takes the product id as a string and the quantity as an int; the goods fragment passes
         * its seller id as purchaseSource and a quantity of 1.
         */
        Disposable addShopCart(String purchaseSource, String productId, int quantity, SimpleCallBack<HttpResultBean> callBack);

        Disposable createOrder(SimpleCallBack<HttpResultBean> callBack);

        Disposable queryMySendedOrdersList(int type, SimpleCallBack<HttpResultBean> callBack);

        Disposable getOrderDetail(String outInOrderId, SimpleCallBack<HttpResultBean> callBack);

        Disposable cancelOrder(String orderdetailId, SimpleCallBack<HttpResultBean> callBack);

        Disposable cleanAllShop(SimpleCallBack<HttpResultBean> callBack);
    }
}
