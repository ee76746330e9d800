/*
 * A list adapter that renders one row per employee record from the layout
 * item_terminal_employee_info, filling six labelled text fields. Each label is a fixed Chinese
 * prefix followed by the record's value, so a row always shows all six labels even when values are
 * blank.
 */
package com.zalrobex.petrochina.sale.terminal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.terminal.bean.TerminalEmployeeInfoBean;

import java.util.List;

/**
 * description: 员工信息
 */
public class TerminalEmployeeInfoAdapter extends BaseQuickAdapter<TerminalEmployeeInfoBean.DataBean, BaseViewHolder> {


    /**
     * The rows come from the given list. BaseQuickAdapter inflates the row layout passed to super
     * for each item and then calls convert to fill it.
     */
    public TerminalEmployeeInfoAdapter(Context context, List<TerminalEmployeeInfoBean.DataBean> data) {
        super(R.layout.item_terminal_employee_info, data);
    }

    /**
     * Runs once per bound row, so a recycled view is overwritten field by field. TextUtils.isEmpty
     * treats both null and "" as empty, so a missing phone shows only the prefix. A createDate of
     * 0 is also shown blank. Any other value is formatted by TimeUtils.millis2String with the
     * library's default pattern. For example, 0 gives "创建时间：" with nothing after it.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, TerminalEmployeeInfoBean.DataBean item) {
        ((TextView) helper.getView(R.id.tv_name)).setText("姓名：" + item.getRealname());
        ((TextView) helper.getView(R.id.tv_phone)).setText("手机号：" + (TextUtils.isEmpty(item.getPhoneNum())
                ? "" : item.getPhoneNum()));
        ((TextView) helper.getView(R.id.tv_create_time)).setText("创建时间：" +
                (item.getCreateDate() == 0 ? "" : TimeUtils.millis2String(item.getCreateDate())));
        ((TextView) helper.getView(R.id.tv_receive_red_envelope_count)).setText("领取红包次数：" + item.getCountRedPacket());
        ((TextView) helper.getView(R.id.tv_receive_red_envelope_total_amount)).setText("领取红包总金额：" + item.getAmountRedPacket());
        ((TextView) helper.getView(R.id.tv_service_consumers_number)).setText("服务消费者数量：" + item.getConsumerCount());
    }
}
