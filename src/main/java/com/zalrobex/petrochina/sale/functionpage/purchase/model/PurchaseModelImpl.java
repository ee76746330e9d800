/*
 * Implements the purchase contract's model by forwarding each call, with its arguments unchanged
 * and in the same order, to HttpUtils.getInstance().purchaseApi and returning the Disposable that
 * the call yields. No state is kept here, and each method looks up the API object afresh. Results
 * reach the caller only through the SimpleCallBack passed in. PurchasePresenterImpl hands each
 * returned Disposable to addDisposable, so every method here returns it rather than dropping it.
 */
package com.zalrobex.petrochina.sale.functionpage.purchase.model;

import com.zalrobex.petrochina.sale.functionpage.purchase.contract.PurchaseContract;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.HttpUtils;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

public class PurchaseModelImpl implements PurchaseContract.Model {

    @Override
    public Disposable getPurchaseList(SimpleCallBack<HttpResultBean> s) {
        // The list request goes through the API's postPurchaseList, not a method named like this
        // one, and the callback receives the raw HttpResultBean.
        return HttpUtils.getInstance().purchaseApi.postPurchaseList(s);
    }

    @Override
    public Disposable getPurchaseGoodsTypeList(String productClass, SimpleCallBack<HttpResultBean> s) {
        return HttpUtils.getInstance().purchaseApi.getPurchaseGoodsTypeList(productClass,s);
    }

    @Override
    public Disposable getPurchaseGoodsList(String productClass, String productCode, String productName, int page, String propertyName, String sortType, SimpleCallBack<HttpResultBean> s) {
        // All six filter, paging and sort values pass through as given; page is a plain int, so
        // the caller decides how pages are numbered.
        return HttpUtils.getInstance().purchaseApi.getPurchaseGoodsList(productClass,productCode,productName,page,propertyName,sortType,s);

    }

    @Override
    public Disposable addShopCart(String productCode, String productSpec, int productNum,SimpleCallBack<HttpResultBean> s) {
        return HttpUtils.getInstance().purchaseApi.addShopCart(productCode ,productSpec,productNum,s);
    }

    @Override
    public Disposable cleanAllShop(SimpleCallBack<HttpResultBean> s) {
        // This is the same purchaseApi.cleanAllShop call that ShoppingCarModelImpl.cleanAllShop
        // makes.
        return HttpUtils.getInstance().purchaseApi.cleanAllShop(s);
    }

    @Override
    public Disposable createOrder(SimpleCallBack<HttpResultBean> s) {
        return HttpUtils.getInstance().purchaseApi.createOrder(s);
    }

    @Override
    public Disposable queryMySendedOrdersList(int page, SimpleCallBack<HttpResultBean> s) {
        return HttpUtils.getInstance().purchaseApi.queryMySendedOrdersList(page,s);
    }

    @Override
    public Disposable cancelOrder(String orderCode, SimpleCallBack<HttpResultBean> s) {
        return HttpUtils.getInstance().purchaseApi.cancelOrder(orderCode,s);
    }

    @Override
    public Disposable getOrderDetail(String orderCode, SimpleCallBack<HttpResultBean> s) {
        return HttpUtils.getInstance().purchaseApi.getOrderDetail(orderCode,s);
    }

    @Override
    public Disposable getPurchaseGoodsSelect(SimpleCallBack<HttpResultBean> s) {
        return HttpUtils.getInstance().purchaseApi.getPurchaseGoodsSelect(s);
    }

}
