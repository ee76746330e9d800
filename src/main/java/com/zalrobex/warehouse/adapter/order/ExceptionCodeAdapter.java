/*
 * Shows a bill's exception codes, one item_exception_code row per entry with the code and its
 * reason, taken from a caller-owned list that is read on every bind.
 */
package com.zalrobex.warehouse.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.bean.gjw.ExceptionCodeBean;

import java.util.List;

/**
 * 单据的异常数码和原因.
 */
public class ExceptionCodeAdapter extends BaseAdapter {
    private final Context context;
    private final List<ExceptionCodeBean.DataBean> datas;

    public ExceptionCodeAdapter(Context context, List<ExceptionCodeBean.DataBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // Null is treated as an empty list, which keeps getItem and getView from being called on
        // it.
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
            // Only inflated when the ListView has no view to recycle; both texts are rewritten
            // below on every call, so reuse shows no stale data.
            view = LayoutInflater.from(context).inflate(R.layout.item_exception_code, viewGroup, false);
        }
        ExceptionCodeBean.DataBean item = datas.get(i);
        ((TextView) view.findViewById(R.id.tv_code)).setText(item.getCode());
        ((TextView) view.findViewById(R.id.tv_reason)).setText(item.getReason());
        return view;
    }
}
