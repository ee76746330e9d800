/*
 * Supplies AdapterView rows from StoreOutOrderManagerBean.DataBean records. Each row shows a
 * labelled bill id, date, operator and all goods entries, plus an unlabelled status. Rows reuse
 * the shared item_order_manager layout, with a ViewHolder kept in each row's tag and filled by
 * StoreOutOrderAdapter$ViewHolder_ViewBinding through ButterKnife.
 */
package com.zalrobex.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.bean.gjw.StoreOutOrderManagerBean;

import java.util.List;

public class StoreOutOrderAdapter extends BaseAdapter {
    /**
     * Rows as passed in; getCount and getView read it directly, so it must be non-null.
     */
    private final List<StoreOutOrderManagerBean.DataBean> list;
    private Context context;
    private int orderType;

    public StoreOutOrderAdapter(Context context, List<StoreOutOrderManagerBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A missing convertView is the only case that inflates a row; a recycled row returns its
        // holder from the tag.
        if (view == null) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_manager, null);
            viewHolder = new ViewHolder(inflate);
            inflate.setTag(viewHolder);
            view = inflate;
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        StoreOutOrderManagerBean.DataBean dataBean = list.get(i);
        List<String> goodslist = dataBean.getGoodslist();
        // Created fresh on each call, so a recycled row never keeps the previous record's goods.
        StringBuffer sbGoodsList = new StringBuffer();
        // Each goods entry ends in a newline, including the last; a null goods list adds none.
        for (int j = 0; goodslist != null && j < goodslist.size(); j++) {
            sbGoodsList.append(goodslist.get(j)+"\n");
        }
        viewHolder.tvOrderid.setText("销售单号：" + dataBean.getBillid());
        viewHolder.tvDate.setText("销售时间：" + dataBean.getDate());
        // Here the shared layout's shipper view carries the operator, and its label differs from
        // the one in the inbound adapter.
        viewHolder.tvShipper.setText("销售人：" + dataBean.getOperator());
        viewHolder.tvGoodslist.setText("出库商品：" + sbGoodsList.toString());
        // Status gets no label prefix, and every view is set on each call because recycled rows
        // keep their old text.
        viewHolder.tvStatus.setText(dataBean.getStatus());

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_orderid)
        TextView tvOrderid;
        @BindView(R.id.tv_goodslist)
        TextView tvGoodslist;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_shipper)
        TextView tvShipper;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
