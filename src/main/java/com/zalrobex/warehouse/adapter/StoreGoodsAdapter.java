/*
 * Lists a store's goods in a ListView, one item_store_goods row for each GoodsBean, with the name
 * and count shown as supplied. The list is held by reference, and a null list means no rows.
 */
package com.zalrobex.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.bean.gjw.SubStoreDetailsBean;

import java.util.List;

/**
 * 门店库存: 商品和数量.
 */
public class StoreGoodsAdapter extends BaseAdapter {
    private final Context context;
    private final List<SubStoreDetailsBean.DataBean.GoodsBean> datas;

    public StoreGoodsAdapter(Context context, List<SubStoreDetailsBean.DataBean.GoodsBean> datas) {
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
            // Inflates only when there is no recycled row; both texts are overwritten below.
            view = LayoutInflater.from(context).inflate(R.layout.item_store_goods, viewGroup, false);
        }
        SubStoreDetailsBean.DataBean.GoodsBean item = datas.get(i);
        ((TextView) view.findViewById(R.id.tv_goods_name)).setText(item.getName());
        ((TextView) view.findViewById(R.id.tv_goods_count)).setText(item.getCount());
        return view;
    }
}
