/*
 * Fills a popup list with red-envelope activities, showing each activity's name in the same
 * item_pop row layout that the role filter adapter uses.
 */
package com.zalrobex.petrochina.sale.terminal.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.terminal.bean.ReceiveRedEnvelopeInfoBean;

import java.util.List;

public class ReceiveRedEnvelopeActivityAdapter  extends BaseQuickAdapter<ReceiveRedEnvelopeInfoBean.DataBean.ActiveListBean, BaseViewHolder> {
    public ReceiveRedEnvelopeActivityAdapter(Context context, List<ReceiveRedEnvelopeInfoBean.DataBean.ActiveListBean> data) {
        // Only the layout and data are passed on; the context argument is not used.
        super(R.layout.item_pop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiveRedEnvelopeInfoBean.DataBean.ActiveListBean item) {
        TextView textView = helper.getView(R.id.tv_role_area);
        textView.setText(item.getActName());
    }
}
