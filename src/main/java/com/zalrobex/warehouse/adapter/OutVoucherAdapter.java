/*
 * Supplies rows for an AdapterView from outbound-check records, one OutVoucherCheckBean.DataBean
 * per row. Each row shows a labelled bill id, date, target and first goods entry, plus an
 * unlabelled status. getView reuses rows: a fresh row is inflated from item_order_manager and
 * keeps a ViewHolder in its tag. A recycled row hands that holder back, so only the text is reset.
 */
package com.zalrobex.warehouse.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.bean.gjw.OutVoucherCheckBean;

import java.util.List;

/**
 * 出库验证
 */

public class OutVoucherAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Rows as passed in; getCount and getView read it directly, so it must not be null.
     */
    private final List<OutVoucherCheckBean.DataBean> datas;

    public OutVoucherAdapter(Context context, List<OutVoucherCheckBean.DataBean> datas) {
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
        // The position serves as the id, so an id names a row only while the list order stays
        // unchanged.
        return i;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // No convertView means a new row is needed; a recycled one came from this adapter and
        // already carries its holder as its tag.
        if (view == null) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_manager, null);
            viewHolder = new ViewHolder(inflate);
            inflate.setTag(viewHolder);
            view = inflate;
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        OutVoucherCheckBean.DataBean checkBean = datas.get(i);
        // A null bill id, date or target shows as the text null after its label, because of Java
        // string concatenation.
        viewHolder.tvOrderid.setText("出库单号：" + checkBean.getBillid());
        viewHolder.tvDate.setText("出库时间：" + checkBean.getDate());
        viewHolder.tvShipper.setText("出库目标：" + checkBean.getTarget());
        // Only the first goods entry is shown; an empty or null goods list shows no product.
        String product = checkBean.getGoodslist() == null || checkBean.getGoodslist().isEmpty()
                ? "" : checkBean.getGoodslist().get(0);

        viewHolder.tvGoodslist.setText("出库商品：" + product);
        viewHolder.tvStatus.setText(checkBean.getStatus());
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
