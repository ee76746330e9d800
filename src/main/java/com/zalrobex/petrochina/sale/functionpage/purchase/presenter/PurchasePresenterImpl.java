/*
 * Serves the purchase screens' presenter calls. Each method asks a PurchaseModelImpl to start the
 * matching request and passes the Disposable it returns to addDisposable, which is inherited from
 * BasePresent. Callers get results only through the SimpleCallBack they supply, which reaches the
 * model unchanged. The presenter adds no logic of its own, so argument checks and the handling of
 * results belong in the caller or the model.
 */
package com.zalrobex.petrochina.sale.functionpage.purchase.presenter;

import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.purchase.contract.PurchaseContract;
import com.zalrobex.petrochina.sale.functionpage.purchase.model.PurchaseModelImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

public class PurchasePresenterImpl extends BasePresent implements PurchaseContract.Presenter {

    /**
     * One stateless model per presenter, so calls through it carry no ordering constraints.
     */
    private final PurchaseModelImpl purchaseModel = new PurchaseModelImpl();

    @Override
    public void getPurchaseList(SimpleCallBack<HttpResultBean> s) {
        // Wrapping the call in addDisposable registers each in-flight request with the base
        // presenter; calling the model directly would leave its Disposable held by nothing.
        addDisposable(purchaseModel.getPurchaseList(s));
    }

    @Override
    public void getPurchaseGoodsTypeList(String productClass, SimpleCallBack<HttpResultBean> s) {
        addDisposable(purchaseModel.getPurchaseGoodsTypeList(productClass,s));
    }

    @Override
    public void getPurchaseGoodsList(String productClass, String productCode, String productName, int page, String propertyName, String sortType, SimpleCallBack<HttpResultBean> s) {
        addDisposable(purchaseModel.getPurchaseGoodsList(productClass,productCode,productName,page,propertyName,sortType,s));
    }

    @Override
    public void addShopCart(String productCode, String productSpec, int productNum, SimpleCallBack<HttpResultBean> s) {
        addDisposable(purchaseModel.addShopCart(productCode,productSpec,productNum,s));
    }

    @Override
    public void cleanAllShop(SimpleCallBack<HttpResultBean> s) {
        addDisposable(purchaseModel.cleanAllShop(s));
    }

    @Override
    public void createOrder(SimpleCallBack<HttpResultBean> s) {
        addDisposable(purchaseModel.createOrder(s));
    }

    @Override
    public void queryMySendedOrdersList(int page, SimpleCallBack<HttpResultBean> s) {
        // page is forwarded as given, so paging state lives with the caller.
        addDisposable(purchaseModel.queryMySendedOrdersList(page,s));
    }

    @Override
    public void cancelOrder(String orderCode, SimpleCallBack<HttpResultBean> s) {
        addDisposable(purchaseModel.cancelOrder(orderCode,s));
    }

    @Override
    public void getOrderDetail(String orderCode, SimpleCallBack<HttpResultBean> s) {
        addDisposable(purchaseModel.getOrderDetail(orderCode,s));
    }

    @Override
    public void getPurchaseGoodsSelect(SimpleCallBack<HttpResultBean> s) {
        addDisposable(purchaseModel.getPurchaseGoodsSelect(s));
    }

}
