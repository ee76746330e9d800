/*
 * Specializes OutOrderAdapter for purchase out-storage orders.
 */
package com.zalrobex.warehouse.adapter.outstock.purchase;

import android.content.Context;

import com.zalrobex.warehouse.activity.outstock.purchase.OutPurchaseActivity;
import com.zalrobex.warehouse.adapter.outstock.OutOrderAdapter;
import com.zalrobex.warehouse.bean.gjw.InPurchaseOrderBean;

import java.util.List;

/**
 * 采购出库订单：我要出库打开扫码出库（deliverytype 0）.
 */
public class OutPurchaseOrderAdapter extends OutOrderAdapter {

    public OutPurchaseOrderAdapter(Context context, List<InPurchaseOrderBean.DataBean> datas) {
        // Opens the same OutPurchaseActivity as OutExchangeGoodsAdapter, but always puts delivery
        // type 0 in the "deliverytype" extra.
        super(context, datas, OutPurchaseActivity.class, 0);
    }
}
