/*
 * Specializes OutOrderAdapter for exchange and return orders, whose row button opens
 * OutPurchaseActivity.
 */
package com.zalrobex.warehouse.adapter.outstock.purchase;

import android.content.Context;

import com.zalrobex.warehouse.activity.outstock.purchase.OutPurchaseActivity;
import com.zalrobex.warehouse.adapter.outstock.OutOrderAdapter;
import com.zalrobex.warehouse.bean.gjw.InPurchaseOrderBean;

import java.util.List;

/**
 * 换货、退货出库订单：我要出库打开扫码出库，出库类型即订单类型（7 换货单，6 签退货单）.
 */
public class OutExchangeGoodsAdapter extends OutOrderAdapter {

    public OutExchangeGoodsAdapter(Context context, List<InPurchaseOrderBean.DataBean> datas, int ordertype) {
        // ordertype is passed through unchanged, so the scan screen receives the order type in the
        // "deliverytype" extra.
        super(context, datas, OutPurchaseActivity.class, ordertype);
    }
}
