/*
 * Lists in-storage errors, one item_out_error_code row per error showing its message and the codes
 * it sent back. Rows come from the caller's list, which is read on each bind.
 */
package com.zalrobex.warehouse.adapter.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.bean.gjw.IntoStorageGoodsBean;

import java.util.List;

/**
 * 入库错误码: 每行一个原因和它退回的码.
 */
public class ErrorCodeAdapter extends BaseAdapter {
    private final Context context;
    private final List<IntoStorageGoodsBean.DataBean.ErrorlistBean> datas;

    public ErrorCodeAdapter(Context context, List<IntoStorageGoodsBean.DataBean.ErrorlistBean> datas) {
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
            // Inflated only when there is no view to recycle; both texts are set below on every
            // call.
            view = LayoutInflater.from(context).inflate(R.layout.item_out_error_code, viewGroup, false);
        }
        IntoStorageGoodsBean.DataBean.ErrorlistBean item = datas.get(i);
        ((TextView) view.findViewById(R.id.tv_error_reason)).setText(item.getMsg());
        ((TextView) view.findViewById(R.id.tv_error_codes)).setText(TextUtils.join("\n", item.getList()));
        return view;
    }
}
