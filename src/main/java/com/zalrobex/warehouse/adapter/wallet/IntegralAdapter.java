/*
 * Lists the point flows a settlement statement covers, one item_integral row each with the order
 * id, order type, points and date. SettlementCentreAdapter binds the same layout with the same
 * four fields.
 */
package com.zalrobex.warehouse.adapter.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.bean.gjw.SettlementOrderDetailsBean;

import java.util.List;

/**
 * 结算单结算的积分流水.
 */
public class IntegralAdapter extends BaseAdapter {
    private final Context context;
    private final List<SettlementOrderDetailsBean.DataBean.ListBean> datas;

    public IntegralAdapter(Context context, List<SettlementOrderDetailsBean.DataBean.ListBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getItem and getView are never reached with it.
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
            // Inflated only when there is no view to recycle; all four texts are set on every
            // call, so reused rows show no stale values.
            view = LayoutInflater.from(context).inflate(R.layout.item_integral, viewGroup, false);
        }
        SettlementOrderDetailsBean.DataBean.ListBean item = datas.get(i);
        ((TextView) view.findViewById(R.id.tv_orderid)).setText(item.getOrderid());
        ((TextView) view.findViewById(R.id.tv_ordertype)).setText(item.getOrdertype());
        ((TextView) view.findViewById(R.id.tv_integral)).setText(item.getIntegral() + "积分");
        ((TextView) view.findViewById(R.id.tv_date)).setText(item.getDate());
        return view;
    }
}
