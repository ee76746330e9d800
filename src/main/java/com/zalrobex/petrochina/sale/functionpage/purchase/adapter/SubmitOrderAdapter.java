/*
 * Lists the products of an order being confirmed, showing name, spec and total count in each row.
 * The divider under the final row is hidden. It keeps its own reference to the data list so that
 * convert can compare a row's position with the list's size.
 */
package com.zalrobex.petrochina.sale.functionpage.purchase.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.purchase.bean.ConfirmOrderBean;

import java.util.List;

public class SubmitOrderAdapter extends BaseQuickAdapter<ConfirmOrderBean.SellerProListBean, BaseViewHolder> {
    List<ConfirmOrderBean.SellerProListBean> items;

    public SubmitOrderAdapter(Context context, List<ConfirmOrderBean.SellerProListBean> data) {
        super(R.layout.submit_order_item, data);
        // Same list object that the base adapter holds, so the size check follows items added to
        // or removed from it.
        this.items = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmOrderBean.SellerProListBean item) {
        helper.setText(R.id.submit_tv_goodsname, item.getProductName())
                .setText(R.id.submit_tv_spec, item.getSku())
                .setText(R.id.submit_tv_allnum, item.getProCodeNum() + "");
        // Hide the divider only under the last item; recycled views get it back
        if (helper.getLayoutPosition() == items.size() - 1) {
            // For example, with three products only position 2 reaches this branch, and positions
            // 0 and 1 take the else branch.
            helper.getView(R.id.submit_vv_line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.submit_vv_line).setVisibility(View.VISIBLE);
        }


    }
}
