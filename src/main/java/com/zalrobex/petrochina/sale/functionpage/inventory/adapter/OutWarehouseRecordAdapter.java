/*
 * Uses the same layout and the same StockInBean.DataBean type as IntoWarehouseRecordAdapter, so
 * one record type serves both screens. Only the three label prefixes differ, here for stock-out
 * time, count and category. The Context argument is not used.
 */
package com.zalrobex.petrochina.sale.functionpage.inventory.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.inventory.bean.StockInBean;

import java.util.List;

public class OutWarehouseRecordAdapter extends BaseQuickAdapter<StockInBean.DataBean, BaseViewHolder> {


    public OutWarehouseRecordAdapter(Context context , List<StockInBean.DataBean> list) {
        super(R.layout.item_warehouse_record, list);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, StockInBean.DataBean item) {

        TextView tv_record_time = helper.getView(R.id.tv_record_time);
        // Like the stock-in adapter, the time text comes from getContent. A null content shows as
        // the word null after the label.
        tv_record_time.setText("出库时间：" + item.getContent());

        TextView tv_record_count = helper.getView(R.id.tv_record_count);
        tv_record_count.setText("出库数量：" + item.getCount());

        TextView tv_record_type = helper.getView(R.id.tv_record_type);
        tv_record_type.setText("出库类型：" + item.getCategory());

    }
}
