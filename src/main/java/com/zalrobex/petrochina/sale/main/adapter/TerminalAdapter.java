package com.zalrobex.petrochina.sale.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.terminal.bean.TerminalListBean;

import java.util.List;

/**
 * 终端/渠道列表: one row per lower-level store or channel with its name, contact, phone and address.
 */
public class TerminalAdapter extends BaseQuickAdapter<TerminalListBean.DataBean, BaseViewHolder> {

    public TerminalAdapter(Context context, List<TerminalListBean.DataBean> data) {
        super(R.layout.item_terminal_list, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, TerminalListBean.DataBean item) {
        TextView name = helper.getView(R.id.tv_terminal_name);
        name.setText(item.getDealerstoreName());
        // linkType "1" is a channel (dealer), anything else a terminal store.
        TextView type = helper.getView(R.id.tv_terminal_type);
        type.setText("1".equals(item.getLinkType()) ? "渠道商" : "终端");
        TextView linkman = helper.getView(R.id.tv_terminal_linkman);
        linkman.setText("联系人：" + item.getContacts());
        TextView phone = helper.getView(R.id.tv_terminal_phone);
        phone.setText("电话：" + item.getPhone());
        TextView address = helper.getView(R.id.tv_terminal_address);
        address.setText("地址：" + item.getAddress());
    }
}
