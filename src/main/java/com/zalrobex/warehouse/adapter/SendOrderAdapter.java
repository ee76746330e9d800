/*
 * Shows the errors returned when sending or recalling an outbound order, in a ListView with one
 * item_out_error_code row for each ErrorlistBean. The list is held by reference, and null counts
 * as no errors.
 */
package com.zalrobex.warehouse.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.bean.gjw.SendOrdersBean;

import java.util.List;

/**
 * 派单/召回出库错误码: one row per error with its reason and the codes it rejects.
 */
public class SendOrderAdapter extends BaseAdapter {
    private final Context context;
    private final List<SendOrdersBean.DataBean.ErrorlistBean> datas;

    public SendOrderAdapter(Context context, List<SendOrdersBean.DataBean.ErrorlistBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions only.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // A row is inflated only when none is passed in for reuse; both texts are set again
            // below.
            view = LayoutInflater.from(context).inflate(R.layout.item_out_error_code, viewGroup, false);
        }
        SendOrdersBean.DataBean.ErrorlistBean error = datas.get(i);
        ((TextView) view.findViewById(R.id.tv_error_reason)).setText(error.getMsg());
        ((TextView) view.findViewById(R.id.tv_error_codes)).setText(TextUtils.join("\n", error.getList()));
        return view;
    }
}
