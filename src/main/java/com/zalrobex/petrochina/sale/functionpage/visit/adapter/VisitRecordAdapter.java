/*
 * Binds visit record rows with the labelled shop name, formatted visit time, visitor and visit
 * type. The detail button is registered as a child click, so taps reach the hosting screen through
 * the adapter's listener.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.adapter;

import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.VisitRecordBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class VisitRecordAdapter extends BaseQuickAdapter<VisitRecordBean, BaseViewHolder> {
    private Context context;
    public VisitRecordAdapter(Context context, List<VisitRecordBean> data) {
        super(R.layout.visit_record_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, VisitRecordBean item) {
        holder.addOnClickListener(R.id.visit_record_btn_detail);
        // visitTime is parsed as milliseconds since the epoch and formatted to the second in the
        // default time zone. For example, "1000" gives 1970-01-01 00:00:01 in UTC. A non-numeric
        // value throws NumberFormatException.
        SimpleDateFormat timestamp1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String timeFormat1 = timestamp1.format(Long.valueOf(item.getVisitTime()));
        ((TextView) holder.getView(R.id.visit_record_tv_shopnameitem)).setText("门店名称："+ item.getMdname());
        ((TextView) holder.getView(R.id.visit_record_tv_timeitem)).setText("拜访时间："+ timeFormat1);
        ((TextView) holder.getView(R.id.visit_record_tv_contentitem)).setText("拜访人："+ item.getVisitUsername());
        // An empty or null type shows the label with no value, so reused holders do not keep another
        // record's type.
        if (ObjectUtils.isEmpty(item.getType())){
            ((TextView) holder.getView(R.id.visit_record_tv_typeitem)).setText("拜访种类：");
        }else {
            // Only "1" is shown as an in-store visit; every other non-empty value is shown as a
            // phone visit.
            if (item.getType().equals("1")){
                ((TextView) holder.getView(R.id.visit_record_tv_typeitem)).setText("拜访种类：到店拜访");
            }else {
                ((TextView) holder.getView(R.id.visit_record_tv_typeitem)).setText("拜访种类：电话拜访");
            }
        }



    }
}
