/*
 * Renders each activity record as a row with a labelled name, product, start date and end date. It
 * registers the row container as a child click target, so taps reach the owner's item-child-click
 * listener. The context argument is not kept.
 */
package com.zalrobex.petrochina.sale.terminal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.terminal.bean.ActivityListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ActivityListAdapter extends BaseQuickAdapter<ActivityListBean.DataBean, BaseViewHolder> {
    public ActivityListAdapter(Context context, List<ActivityListBean.DataBean> data) {
        super(R.layout.item_activity_list, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, ActivityListBean.DataBean item) {
        // Only registers the id; what a tap does depends on the item child click listener the
        // adapter's owner sets.
        helper.addOnClickListener(R.id.lly_alist);
        TextView name = helper.getView(R.id.tv_activity_name);
        name.setText("名称：" + item.getName());
        TextView productName = helper.getView(R.id.tv_activity_product_name);
        productName.setText("参活产品：" + item.getProductName());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        TextView startTime = helper.getView(R.id.tv_activity_start_time);
        // A time of 0 is treated as unset and shows an empty value; any other millisecond value is
        // formatted as year-month-day in the device's default time zone.
        startTime.setText("开始时间："
                + (item.getStartTime() == 0 ? "" : simpleDateFormat.format(new Date(item.getStartTime()))));
        TextView endTime = helper.getView(R.id.tv_activity_end_time);
        endTime.setText("结束时间："
                + (item.getEndTime() == 0 ? "" : simpleDateFormat.format(new Date(item.getEndTime()))));
    }
}
