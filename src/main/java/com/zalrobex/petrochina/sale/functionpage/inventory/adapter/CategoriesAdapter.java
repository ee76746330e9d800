package com.zalrobex.petrochina.sale.functionpage.inventory.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zalrobex.petrochina.sale.R;

import java.util.List;

/**
 * 盘点品类: one category a row.
 */
public class CategoriesAdapter extends BaseAdapter {

    private final FragmentActivity activity;
    private final List<String> list;

    public CategoriesAdapter(FragmentActivity activity, List<String> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_stock_take_row, parent, false);
        }
        String item = getItem(position);
        TextView name = convertView.findViewById(R.id.tv_row_name);
        TextView theory = convertView.findViewById(R.id.tv_row_theory);
        TextView actual = convertView.findViewById(R.id.tv_row_actual);
        name.setText(item);
        theory.setVisibility(View.GONE);
        actual.setVisibility(View.GONE);
        return convertView;
    }
}
