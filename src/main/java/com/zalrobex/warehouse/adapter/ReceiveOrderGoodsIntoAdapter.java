/*
 * Lists the goods already received on a store inbound order, one item_order_goods row for each
 * ReceivedListBean, showing its name and count. The list is held by reference, and a null list
 * shows nothing. A flag chosen at construction decides whether every row shows its arrow.
 */
package com.zalrobex.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.bean.gjw.SubStoreInOrderDetailsBean;

import java.util.List;

/**
 * 门店入库单已入库的商品; showCodes 时行尾有箭头, 点开看数码.
 */
public class ReceiveOrderGoodsIntoAdapter extends BaseAdapter {
    private final Context context;
    private final List<SubStoreInOrderDetailsBean.DataBean.ReceivedListBean> datas;
    /**
     * Never reassigned, so the arrow state is the same for the whole list.
     */
    private final boolean showCodes;

    public ReceiveOrderGoodsIntoAdapter(Context context, List<SubStoreInOrderDetailsBean.DataBean.ReceivedListBean> datas, boolean showCodes) {
        this.context = context;
        this.datas = datas;
        this.showCodes = showCodes;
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
        // Ids are positions and change as the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // New rows are inflated only when the ListView has none to recycle; the parent
            // supplies layout params only.
            view = LayoutInflater.from(context).inflate(R.layout.item_order_goods, viewGroup, false);
        }
        SubStoreInOrderDetailsBean.DataBean.ReceivedListBean item = datas.get(i);
        ((TextView) view.findViewById(R.id.tv_goods_name)).setText(item.getName());
        ((TextView) view.findViewById(R.id.tv_goods_count)).setText(item.getCount());
        // Both branches are written on every bind, so recycled rows cannot keep a stale arrow.
        view.findViewById(R.id.iv_arrow).setVisibility(showCodes ? View.VISIBLE : View.GONE);
        return view;
    }
}
