/*
 * Forwards inventory-list requests to its own InventoryModelImpl and passes each returned
 * Disposable to BasePresent through addDisposable. The request's lifetime is therefore handled
 * together with the presenter's other collected subscriptions rather than by the caller.
 */
package com.zalrobex.petrochina.sale.functionpage.inventory.presenter;

import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.inventory.contract.InventoryContract;
import com.zalrobex.petrochina.sale.functionpage.inventory.model.InventoryModelImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

public class InventoryPresenterImpl extends BasePresent implements InventoryContract.Presenter {
    private final InventoryModelImpl inventoryModel = new InventoryModelImpl();
    @Override
    public void getInventoryList(SimpleCallBack<HttpResultBean> back) {
        addDisposable(inventoryModel.getInventoryList(back));
    }
}
