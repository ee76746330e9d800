/*
 * The Model starts the inventory-list request and returns its Disposable. The Presenter takes the
 * same callback but returns nothing, so subscription tracking stays inside the presenter.
 */
package com.zalrobex.petrochina.sale.functionpage.inventory.contract;

import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

public interface InventoryContract {
    interface Model {
        Disposable getInventoryList(SimpleCallBack<HttpResultBean> back);

    }

    interface Presenter {
        void getInventoryList(SimpleCallBack<HttpResultBean> back);

    }
}
