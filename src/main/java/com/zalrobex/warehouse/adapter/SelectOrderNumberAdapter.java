/*
 * Shows a plain list of order-number strings in a ListView, one item_select_order row each. The
 * list is held by reference, and a null list gives zero rows.
 */
package com.zalrobex.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalrobex.warehouse.R;

import java.util.List;

/**
 * 可选的出库单号.
 */
public class SelectOrderNumberAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> datas;

    public SelectOrderNumberAdapter(Context context, List<String> datas) {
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
        // Ids are positions, not order numbers.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflates only when no recycled row is available; the text is replaced on every bind.
            view = LayoutInflater.from(context).inflate(R.layout.item_select_order, viewGroup, false);
        }
        String item = datas.get(i);
        ((TextView) view.findViewById(R.id.tv_order_number)).setText(item);
        return view;
    }
}
