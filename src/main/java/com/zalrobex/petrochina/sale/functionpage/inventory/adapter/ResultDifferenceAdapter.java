package com.zalrobex.petrochina.sale.functionpage.inventory.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.inventory.bean.CheckResultBean;

import java.util.List;

/**
 * 盘点结果差异: each goods with its theoretical and counted stock.
 */
public class ResultDifferenceAdapter extends BaseAdapter {

    private final FragmentActivity activity;
    private final List<CheckResultBean.DataBean.DifferenceBean> list;

    public ResultDifferenceAdapter(FragmentActivity activity, List<CheckResultBean.DataBean.DifferenceBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CheckResultBean.DataBean.DifferenceBean getItem(int position) {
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
        CheckResultBean.DataBean.DifferenceBean item = getItem(position);
        TextView name = convertView.findViewById(R.id.tv_row_name);
        TextView theory = convertView.findViewById(R.id.tv_row_theory);
        TextView actual = convertView.findViewById(R.id.tv_row_actual);
        name.setText(item.getGoodsname());
        theory.setText("理论：" + item.getTinventory());
        actual.setText("实际：" + item.getAinventory());
        return convertView;
    }
}
