/*
 * Binds purchase order summaries into RecyclerView rows, each field behind a Chinese label. A
 * cancel button shows only for orders whose status is "1". Taps on that button go through
 * BaseQuickAdapter's child-click mechanism, so the screen handles them in its item child click
 * listener.
 */
package com.zalrobex.petrochina.sale.functionpage.purchase.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.purchase.bean.PurchaseOrderBean;

import java.util.List;

public class PurchaseOrderAdapter extends BaseQuickAdapter<PurchaseOrderBean.VosBean, BaseViewHolder> {

    public PurchaseOrderAdapter(Context context, List<PurchaseOrderBean.VosBean> data) {
        super(R.layout.purchase_order_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PurchaseOrderBean.VosBean item) {
        // addOnClickListener registers the cancel button's id as a child click target, so taps on
        // it reach the child click listener rather than the row click.
        helper.setText(R.id.order_tv_goods_item, "采购商品：" + item.getProductPre())
                .setText(R.id.order_tv_number_item, "订单号：" + item.getNo())
                .setText(R.id.order_tv_time_item, "采购时间：" + item.getCreateDateStr())
                .setText(R.id.order_tv_sale_item, "采购经销商：" + item.getBuyerOrgName())
                .setText(R.id.order_tv_num_item, "采购总数：" + item.getTotalProCodeNum())
                .setText(R.id.order_tv_state_item, "状态：" + item.getStatusStr())
                .addOnClickListener(R.id.order_btn_cancle);
        // Status is compared as a string. Both branches set visibility so a recycled row never
        // keeps the button from an earlier order.
        if (item.getStatus().equals("1")) {
            helper.getView(R.id.order_btn_cancle).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.order_btn_cancle).setVisibility(View.GONE);
        }

    }
}
