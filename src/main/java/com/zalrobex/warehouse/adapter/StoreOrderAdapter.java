/*
 * Supplies AdapterView rows for inbound orders, one StoreOrderManagerBean.DataBean each. Each row
 * shows a labelled bill id, date, shipper and every goods entry, plus the status without a label.
 * It shares the item_order_manager layout and the tag-held ViewHolder reuse scheme with the other
 * order adapters, and fills holder fields through StoreOrderAdapter$ViewHolder_ViewBinding.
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
import com.zalrobex.warehouse.bean.gjw.StoreOrderManagerBean;

import java.util.List;

public class StoreOrderAdapter extends BaseAdapter {
    /**
     * Rows as passed in; getCount and getView index it directly, so it must be non-null and
     * positions must fall within its size.
     */
    private final List<StoreOrderManagerBean.DataBean> list;
    private Context context;
    private int orderType;

    public StoreOrderAdapter(Context context, List<StoreOrderManagerBean.DataBean> list) {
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
        // Only a missing convertView inflates a row; otherwise the holder stored in the recycled
        // row's tag is reused.
        if (view == null) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_manager, null);
            viewHolder = new ViewHolder(inflate);
            inflate.setTag(viewHolder);
            view = inflate;
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        StoreOrderManagerBean.DataBean dataBean = list.get(i);
        List<String> goodslist = dataBean.getGoodslist();
        // Built anew on each call so that goods from the record this view last showed never carry
        // over.
        StringBuffer sbGoodsList = new StringBuffer();
        // Each goods entry gets its own line, including the last, so two items "A","B" give
        // "A\nB\n". An empty or null list shows only the label.
        for (int j = 0; goodslist != null && j < goodslist.size(); j++) {
            sbGoodsList.append(goodslist.get(j)+"\n");
        }
        viewHolder.tvOrderid.setText("入库单号：" + dataBean.getBillid());
        viewHolder.tvDate.setText("入库时间：" + dataBean.getDate());
        viewHolder.tvShipper.setText("发货商：" + dataBean.getShipper());
        viewHolder.tvGoodslist.setText("入库商品：" + sbGoodsList.toString());
        // All five views are rewritten on every call, since a recycled row still holds the
        // previous record's text.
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
