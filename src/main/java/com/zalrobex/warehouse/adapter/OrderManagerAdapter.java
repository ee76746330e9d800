/*
 * Lists dealer inbound vouchers in a ListView. Each item_order_manager row shows the bill id,
 * date, shipper, goods and status of one IntoVoucherCheckBean.DataBean, with fixed Chinese labels
 * in front. The list is held by reference, and null means no rows.
 */
package com.zalrobex.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.bean.gjw.IntoVoucherCheckBean;

import java.util.List;

/**
 * 经销商入库单: 单号、时间、发货方、商品和状态.
 */
public class OrderManagerAdapter extends BaseAdapter {
    private final Context context;
    private final List<IntoVoucherCheckBean.DataBean> datas;

    public OrderManagerAdapter(Context context, List<IntoVoucherCheckBean.DataBean> datas) {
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
        // Ids are positions.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflates only when no recycled row is given. Every text is reassigned below, so
            // nothing carries over.
            view = LayoutInflater.from(context).inflate(R.layout.item_order_manager, viewGroup, false);
        }
        IntoVoucherCheckBean.DataBean item = datas.get(i);
        ((TextView) view.findViewById(R.id.tv_orderid)).setText("入库单号：" + item.getBillid());
        ((TextView) view.findViewById(R.id.tv_date)).setText("入库时间：" + item.getDate());
        ((TextView) view.findViewById(R.id.tv_shipper)).setText("发货方：" + item.getShipper());
        ((TextView) view.findViewById(R.id.tv_goodslist)).setText("入库商品：" + (item.getGoodslist() == null ? "" : android.text.TextUtils.join("\n", item.getGoodslist())));
        ((TextView) view.findViewById(R.id.tv_status)).setText(item.getStatus());
        return view;
    }
}
