package com.zalrobex.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.base.Constants;
import com.zalrobex.warehouse.bean.gjw.OutVoucherDetailsBean;

import java.util.List;

/**
 * 出库单已出库的商品.
 */
public class CompleteOutAdapter extends BaseAdapter {

    private final Context context;
    private final List<OutVoucherDetailsBean.DataBean.DeliveredListBean> datas;
    /**
     * 行可点开查看数码时显示箭头.
     */
    private final boolean clickable;

    public CompleteOutAdapter(Context context, List<OutVoucherDetailsBean.DataBean.DeliveredListBean> datas, boolean clickable) {
        this.context = context;
        this.datas = datas;
        this.clickable = clickable;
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
            view = LayoutInflater.from(context).inflate(R.layout.item_bill_goods, viewGroup, false);
        }
        OutVoucherDetailsBean.DataBean.DeliveredListBean goods = datas.get(i);
        ((TextView) view.findViewById(R.id.tv_bill_goods_name)).setText(goods.getName());
        ((TextView) view.findViewById(R.id.tv_bill_goods_count)).setText(goods.getCount() + Constants.GOODSUNIT);
        view.findViewById(R.id.iv_bill_goods_more).setVisibility(clickable ? View.VISIBLE : View.GONE);
        return view;
    }
}
