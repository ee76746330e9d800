/*
 * Lists an order's goods awaiting outbound in a ListView. Each item_out_goods row shows the name,
 * the spec and the due and shipped quantities of one ConfirmOutStorageBean.DataBean. The list is
 * held by reference, and a null list gives no rows.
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
import com.zalrobex.warehouse.bean.gjw.ConfirmOutStorageBean;

import java.util.List;

/**
 * 订单待出库的商品：名称、规格、应出和已出数量.
 */
public class GoodsAdapter extends BaseAdapter {

    private final Context context;
    private final List<ConfirmOutStorageBean.DataBean> datas;

    public GoodsAdapter(Context context, List<ConfirmOutStorageBean.DataBean> datas) {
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
        // Ids are just positions.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Rows are inflated only when no recycled view is supplied; every text below is
            // rewritten on each bind.
            view = LayoutInflater.from(context).inflate(R.layout.item_out_goods, viewGroup, false);
        }
        ConfirmOutStorageBean.DataBean goods = datas.get(i);
        ((TextView) view.findViewById(R.id.tv_goods_name)).setText(goods.getName());
        ((TextView) view.findViewById(R.id.tv_goods_standard)).setText("规格:" + goods.getStandard());
        ((TextView) view.findViewById(R.id.tv_goods_count)).setText("应出：" + goods.getCount() + Constants.GOODSUNIT
                + "  已出：" + goods.getOutcount() + Constants.GOODSUNIT);
        return view;
    }
}
