/*
 * Binds each StockInBean.DataBean to one item_warehouse_record row with three labelled text
 * fields: record time, count and category. BaseQuickAdapter keeps the list passed to the
 * constructor and calls convert once for each row it shows. The Context argument is never used.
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

public class IntoWarehouseRecordAdapter extends BaseQuickAdapter<StockInBean.DataBean, BaseViewHolder> {


    public IntoWarehouseRecordAdapter(Context context , List<StockInBean.DataBean> list) {
        super(R.layout.item_warehouse_record, list);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, StockInBean.DataBean item) {

        TextView tv_record_time = helper.getView(R.id.tv_record_time);
        // The time label is filled from getContent, not from a separate time getter. A null value
        // prints as the word null because of string concatenation.
        tv_record_time.setText("入库时间：" + item.getContent());

        TextView tv_record_count = helper.getView(R.id.tv_record_count);
        tv_record_count.setText("入库数量：" + item.getCount());

        TextView tv_record_type = helper.getView(R.id.tv_record_type);
        tv_record_type.setText("入库类型：" + item.getCategory());

    }
}
