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
 * 出入库单的数码：码和它的类型、商品.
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
            view = LayoutInflater.from(context).inflate(R.layout.item_bill_code, viewGroup, false);
        }
        CheckCodeBean.DataBean code = datas.get(i);
        ((TextView) view.findViewById(R.id.tv_bill_code)).setText(code.getCode());
        ((TextView) view.findViewById(R.id.tv_bill_code_note)).setText(code.getType() + " " + code.getName());
        return view;
    }
}
