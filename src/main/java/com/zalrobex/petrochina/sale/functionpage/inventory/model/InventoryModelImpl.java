/*
 * Model for the inventory list. It hands the callback directly to the inventoryApi of the shared
 * HttpUtils instance and returns the resulting Disposable so the caller can track or cancel the
 * request. It holds no state of its own.
 */
package com.zalrobex.petrochina.sale.functionpage.inventory.model;

import com.zalrobex.petrochina.sale.functionpage.inventory.contract.InventoryContract;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.HttpUtils;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

public class InventoryModelImpl implements InventoryContract.Model {

    @Override
    public Disposable getInventoryList(SimpleCallBack<HttpResultBean> back) {
        return HttpUtils.getInstance().inventoryApi.postInventoryList(back);
    }
}
