/*
 * Presenter for the shopping cart screen. Each of its four methods asks a ShoppingCarModelImpl to
 * start a request and registers the returned Disposable through the inherited addDisposable.
 * Callbacks pass through untouched, so the view receives the raw HttpResultBean.
 */
package com.zalrobex.petrochina.sale.functionpage.purchase.presenter;

import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.purchase.bean.ShoppingBean;
import com.zalrobex.petrochina.sale.functionpage.purchase.contract.ShoppingCarContract;
import com.zalrobex.petrochina.sale.functionpage.purchase.model.ShoppingCarModelImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import java.util.List;

public class ShoppingCarPresenterImpl extends BasePresent implements ShoppingCarContract.Presenter{

    /**
     * A stateless model, created with the presenter and used for every cart request.
     */
    private final ShoppingCarModelImpl shoppingCarModel = new ShoppingCarModelImpl();

    @Override
    public void getShoppingCarList(SimpleCallBack<HttpResultBean> simpleCallBack) {
        addDisposable(shoppingCarModel.getShoppingCarList(simpleCallBack));
    }

    @Override
    public void cleanAllShop(SimpleCallBack<HttpResultBean> simpleCallBack) {
        addDisposable(shoppingCarModel.cleanAllShop(simpleCallBack));
    }

    @Override
    public void deleteShopCart(String cartCodes, SimpleCallBack<HttpResultBean> simpleCallBack) {
        addDisposable(shoppingCarModel.deleteShopCart(cartCodes,simpleCallBack));
    }

    @Override
    public void settleShopCart(List<ShoppingBean> shoppingBeans, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // The cart items reach the model as the same list reference the caller passed.
        addDisposable(shoppingCarModel.settleShopCart(shoppingBeans,simpleCallBack));
    }
}
