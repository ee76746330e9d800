/*
 * Lists the items in an order's details, one item_goods_count row per item with its product name
 * and its quantity plus Constants.GOODSUNIT. It binds the same row layout the same way
 * VerifyOutStorageGoodsAdapter does.
 */
package com.zalrobex.warehouse.adapter.outstock;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.base.Constants;
import com.zalrobex.warehouse.bean.gjw.PurchaseOrderDetailsBean;

import java.util.List;

/**
 * 订单详情的商品: 名称和数量.
 */
public class OutOrderDetailsAdapter extends BaseAdapter {
    private final Context context;
    private final List<PurchaseOrderDetailsBean.DataBean.ItemsBean> datas;

    public OutOrderDetailsAdapter(Context context, List<PurchaseOrderDetailsBean.DataBean.ItemsBean> datas) {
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
            // Inflated only when there is no view to recycle; both texts are reset below.
            view = LayoutInflater.from(context).inflate(R.layout.item_goods_count, viewGroup, false);
        }
        PurchaseOrderDetailsBean.DataBean.ItemsBean item = datas.get(i);
        ((TextView) view.findViewById(R.id.tv_goods_name)).setText(item.getProductName());
        ((TextView) view.findViewById(R.id.tv_goods_count)).setText(item.getNum() + Constants.GOODSUNIT);
        return view;
    }
}
