/*
 * Lists completed settlement statements, one item_settlement_order row each with a title, points,
 * a status and a date. It binds the same row layout as UnfinishedStatementAdapter and reads the
 * caller's list on every bind.
 */
package com.zalrobex.warehouse.adapter.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.bean.gjw.CompletedStatementBean;

import java.util.List;

/**
 * 已完成的结算单: 标题、积分、状态和日期.
 */
public class CompletedStatementAdapter extends BaseAdapter {
    private final Context context;
    private final List<CompletedStatementBean.DataBean> datas;

    public CompletedStatementAdapter(Context context, List<CompletedStatementBean.DataBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getItem and getView are never called on it.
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
            view = LayoutInflater.from(context).inflate(R.layout.item_settlement_order, viewGroup, false);
        }
        CompletedStatementBean.DataBean item = datas.get(i);
        ((TextView) view.findViewById(R.id.tv_title)).setText(item.getTitle());
        ((TextView) view.findViewById(R.id.tv_integral)).setText(item.getIntegral() + "积分");
        ((TextView) view.findViewById(R.id.tv_status)).setText(item.getStatus());
        ((TextView) view.findViewById(R.id.tv_date)).setText(item.getDate());
        return view;
    }
}
