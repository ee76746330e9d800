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
 * 单据中一个商品的数码: 码和码的类型.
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
            view = LayoutInflater.from(context).inflate(R.layout.item_goods_count, viewGroup, false);
        }
        CheckCodeBean.DataBean item = datas.get(i);
        ((TextView) view.findViewById(R.id.tv_goods_name)).setText(item.getCode());
        ((TextView) view.findViewById(R.id.tv_goods_count)).setText(item.getType());
        return view;
    }
}
