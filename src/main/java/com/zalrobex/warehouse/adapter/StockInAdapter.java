/*
 * Lists inbound stock-flow records in a ListView, one item_stock_flow row for each
 * StockInBean.DataBean, showing the bill id, date, type, source organ and count. The list is held
 * by reference and must be non-null, because getCount reads its size directly.
 */
package com.zalrobex.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.base.Constants;
import com.zalrobex.warehouse.bean.gjw.StockInBean;

import java.util.List;

/**
 * 入库流水：单号、时间、方式、来源和数量.
 */
public class StockInAdapter extends BaseAdapter {

    private final Context context;
    private final List<StockInBean.DataBean> datas;

    public StockInAdapter(Context context, List<StockInBean.DataBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, not bill ids.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Rows are inflated only when none is recycled; all five texts are rewritten on every
            // bind.
            view = LayoutInflater.from(context).inflate(R.layout.item_stock_flow, viewGroup, false);
        }
        StockInBean.DataBean flow = datas.get(i);
        ((TextView) view.findViewById(R.id.tv_flow_billid)).setText("单号：" + flow.getBillid());
        ((TextView) view.findViewById(R.id.tv_flow_date)).setText(flow.getDate());
        ((TextView) view.findViewById(R.id.tv_flow_type)).setText(flow.getType());
        ((TextView) view.findViewById(R.id.tv_flow_organ)).setText("来源：" + flow.getOrgan());
        ((TextView) view.findViewById(R.id.tv_flow_count)).setText(flow.getCount() + Constants.GOODSUNIT);
        return view;
    }
}
