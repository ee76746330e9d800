/*
 * Specializes OutOrderAdapter for adjustment out-storage orders.
 */
package com.zalrobex.warehouse.adapter.outstock.adjust;

import android.content.Context;

import com.zalrobex.warehouse.activity.outstock.adjust.OutAdjustActivity;
import com.zalrobex.warehouse.adapter.outstock.OutOrderAdapter;
import com.zalrobex.warehouse.bean.gjw.InPurchaseOrderBean;

import java.util.List;

/**
 * 调货出库订单：我要出库打开调货扫码出库（deliverytype 1）.
 */
public class OutAdjustOrderAdapter extends OutOrderAdapter {

    public OutAdjustOrderAdapter(Context context, List<InPurchaseOrderBean.DataBean> datas) {
        // Each row's button opens OutAdjustActivity with the order bean as the "order" extra and
        // delivery type 1 for every order.
        super(context, datas, OutAdjustActivity.class, 1);
    }
}
