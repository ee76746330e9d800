/*
 * Shows the codes recorded for one goods in a bill, one item_see_code row per code with the code
 * text and its type, read from the caller's list on every bind.
 */
package com.zalrobex.warehouse.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.bean.gjw.CheckCodeBean;

import java.util.List;

/**
 * 单据里一种商品的数码.
 */
public class SeeCodeAdapter extends BaseAdapter {
    private final Context context;
    private final List<CheckCodeBean.DataBean> datas;

    public SeeCodeAdapter(Context context, List<CheckCodeBean.DataBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so the ListView asks for no item.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflated only when there is no view to recycle.
            view = LayoutInflater.from(context).inflate(R.layout.item_see_code, viewGroup, false);
        }
        // Both fields are set on every call, so a recycled row shows only the current code and
        // type.
        CheckCodeBean.DataBean item = datas.get(i);
        ((TextView) view.findViewById(R.id.tv_code)).setText(item.getCode());
        ((TextView) view.findViewById(R.id.tv_code_type)).setText(item.getType());
        return view;
    }
}
