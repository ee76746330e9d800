/*
 * Renders each red-envelope receipt record as a labelled winner name, phone number and receive
 * time. The activity name row is filled but hidden.
 */
package com.zalrobex.petrochina.sale.terminal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.terminal.bean.ReceiveRedEnvelopeInfoBean;

import java.util.List;

public class ReceiveRedEnvelopeInfoAdapter extends BaseQuickAdapter<ReceiveRedEnvelopeInfoBean.DataBean.ActRecordListBean, BaseViewHolder> {
    public ReceiveRedEnvelopeInfoAdapter(Context context, List<ReceiveRedEnvelopeInfoBean.DataBean.ActRecordListBean> data) {
        super(R.layout.item_red_envelope_receive_info, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, ReceiveRedEnvelopeInfoBean.DataBean.ActRecordListBean item) {
        TextView activityName = helper.getView(R.id.tv_activity_name);
        activityName.setText("活动名称：" + item.getActName());
        // The name is still set before hiding, so making the view visible needs no other change.
        activityName.setVisibility(View.GONE);
        TextView name = helper.getView(R.id.tv_name);
        name.setText("中奖人：" + item.getMemberName());
        TextView phone = helper.getView(R.id.tv_phone);
        // A null phone shows only the label, not the text "null".
        phone.setText("手机号："
                + (item.getMemberPhone() == null ? "" : item.getMemberPhone()));
        TextView winningTime = helper.getView(R.id.tv_winning_time);
        // A receive time of 0 means unset and leaves the value blank; otherwise TimeUtils formats
        // the milliseconds with its default pattern.
        winningTime.setText("领取时间："
                + (item.getReceiveTime() == 0 ? "" : (TimeUtils.millis2String(item.getReceiveTime()))));

    }
}
