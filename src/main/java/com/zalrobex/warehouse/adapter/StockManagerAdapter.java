/*
 * Lists current stock in a ListView, one item_stock_manager row for each
 * StockManagerBean.DataBean, showing the goods name, store name and remaining count. The list is
 * held by reference and must not be null, because its size is read directly.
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
import com.zalrobex.warehouse.bean.gjw.StockManagerBean;

import java.util.List;

/**
 * 库存列表：商品、所在库和现有库存.
 */
public class StockManagerAdapter extends BaseAdapter {

    private final Context context;
    private final List<StockManagerBean.DataBean> datas;

    public StockManagerAdapter(Context context, List<StockManagerBean.DataBean> datas) {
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
        // Ids are positions.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflates only when there is no recycled row; the three texts are reset on every
            // bind.
            view = LayoutInflater.from(context).inflate(R.layout.item_stock_manager, viewGroup, false);
        }
        StockManagerBean.DataBean stock = datas.get(i);
        ((TextView) view.findViewById(R.id.tv_stock_goodsname)).setText(stock.getGoodsname());
        ((TextView) view.findViewById(R.id.tv_stock_storename)).setText(stock.getStorename());
        ((TextView) view.findViewById(R.id.tv_stock_restcount)).setText("库存：" + stock.getRestcount() + Constants.GOODSUNIT);
        return view;
    }
}
