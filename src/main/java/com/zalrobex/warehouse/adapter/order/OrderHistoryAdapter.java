package com.zalrobex.warehouse.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.bean.gjw.PurchaseOrderDetailsBean;

import java.util.List;

/**
 * 订单的出库单（type 1）或入库单（其他）：单号和时间.
 */
public class OrderHistoryAdapter extends BaseAdapter {

    private final Context context;
    private final List<? extends PurchaseOrderDetailsBean.DataBean.BillBean> datas;
    private final int type;

    public OrderHistoryAdapter(Context context, List<? extends PurchaseOrderDetailsBean.DataBean.BillBean> datas, int type) {
        this.context = context;
        this.datas = datas;
        this.type = type;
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
            view = LayoutInflater.from(context).inflate(R.layout.item_order_history, viewGroup, false);
        }
        PurchaseOrderDetailsBean.DataBean.BillBean bill = datas.get(i);
        ((TextView) view.findViewById(R.id.tv_history_no)).setText((type == 1 ? "出库单号：" : "入库单号：") + bill.getSerialNo());
        ((TextView) view.findViewById(R.id.tv_history_date)).setText(TimeUtils.millis2String(bill.getCreateDate()));
        ((TextView) view.findViewById(R.id.tv_history_count)).setText("数量：" + bill.getCount());
        return view;
    }
}
