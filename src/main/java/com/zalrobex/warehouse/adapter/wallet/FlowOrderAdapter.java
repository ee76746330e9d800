/*
 * Lists point flow orders, one item_flow_order row each with the order id, order type, points,
 * date and settlement status, read from the caller's list on every bind.
 */
package com.zalrobex.warehouse.adapter.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.bean.gjw.MyFlowOrderBean;

import java.util.List;

/**
 * 积分流水单: 单号、类型、积分、日期和结算状态.
 */
public class FlowOrderAdapter extends BaseAdapter {
    private final Context context;
    private final List<MyFlowOrderBean.DataBean> datas;

    public FlowOrderAdapter(Context context, List<MyFlowOrderBean.DataBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so no row is ever requested from it.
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
            // Inflated only without a recycled view; all five texts are rewritten below, so a
            // reused row keeps nothing from its last order.
            view = LayoutInflater.from(context).inflate(R.layout.item_flow_order, viewGroup, false);
        }
        MyFlowOrderBean.DataBean item = datas.get(i);
        ((TextView) view.findViewById(R.id.tv_orderid)).setText(item.getOrderid());
        ((TextView) view.findViewById(R.id.tv_ordertype)).setText(item.getOrdertype());
        ((TextView) view.findViewById(R.id.tv_integral)).setText(item.getIntegral() + "积分");
        ((TextView) view.findViewById(R.id.tv_date)).setText(item.getDate());
        ((TextView) view.findViewById(R.id.tv_status)).setText(item.getStatus());
        return view;
    }
}
