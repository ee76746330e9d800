package com.zalrobex.petrochina.sale.functionpage.inventory.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.inventory.bean.InventoryDetailsBean;

import java.util.List;

/**
 * 盘点差异: each goods with its theoretical and counted stock.
 */
public class DifferenceAdapter extends BaseAdapter {

    private final FragmentActivity activity;
    private final List<InventoryDetailsBean.DataBean.DifferencelistBean> list;

    public DifferenceAdapter(FragmentActivity activity, List<InventoryDetailsBean.DataBean.DifferencelistBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public InventoryDetailsBean.DataBean.DifferencelistBean getItem(int position) {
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
        InventoryDetailsBean.DataBean.DifferencelistBean item = getItem(position);
        TextView name = convertView.findViewById(R.id.tv_row_name);
        TextView theory = convertView.findViewById(R.id.tv_row_theory);
        TextView actual = convertView.findViewById(R.id.tv_row_actual);
        name.setText(item.getGoodsname());
        theory.setText("理论：" + item.getTinventory());
        actual.setText("实际：" + item.getAinventory());
        return convertView;
    }
}
