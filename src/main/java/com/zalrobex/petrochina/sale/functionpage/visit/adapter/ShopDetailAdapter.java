/*
 * Binds a shop's visit history rows with the visit date, visit type label and visitor name. One of
 * two marker views is shown depending on whether the row position is even or odd. Taps on the
 * detail area reach the hosting screen through the adapter's child-click listener.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.VisitRecordBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class ShopDetailAdapter extends BaseQuickAdapter<VisitRecordBean, BaseViewHolder> {
    private Context context;
    public ShopDetailAdapter(Context context, List<VisitRecordBean> data) {
        super(R.layout.shop_detail_item, data);
        this.context = context;
    }


    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder holder, VisitRecordBean item) {
        holder.addOnClickListener(R.id.shopdt_rlt_detail);

        // visitTime is parsed with Long.valueOf as milliseconds since the epoch and formatted in
        // the device's default time zone. For example, "0" gives 1970/01/01 in UTC. A non-numeric
        // value throws NumberFormatException.
        SimpleDateFormat timestamp = new SimpleDateFormat("yyyy/MM/dd");
        String timeFormat = timestamp.format(Long.valueOf(item.getVisitTime()));
        ((TextView) holder.getView(R.id.shopdt_tv_timeitem)).setText(timeFormat);
        // A null type clears the text, so a recycled row does not show the previous item's
        // type. Any non-null value other than "1" displays as a phone visit.
        if (item.getType()!=null){
            // Only the exact string "1" is shown as an in-store visit.
            if (item.getType().equals("1")){
                ((TextView) holder.getView(R.id.shopdt_tv_typeitem)).setText("到店拜访");
            }else {
                ((TextView) holder.getView(R.id.shopdt_tv_typeitem)).setText("电话拜访");
            }
        } else {
            ((TextView) holder.getView(R.id.shopdt_tv_typeitem)).setText("");
        }
        ((TextView) holder.getView(R.id.shopdt_tv_nameitem)).setText(item.getVisitUsername());
        // Even layout positions (0, 2, 4…) show shopdt_v_null and odd ones show shopdt_v_unnull.
        // Exactly one of the two is visible, so a recycled holder never shows both.
        if ((holder.getLayoutPosition() % 2) == 0) {
            holder.getView(R.id.shopdt_v_null).setVisibility(View.VISIBLE);
            holder.getView(R.id.shopdt_v_unnull).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.shopdt_v_unnull).setVisibility(View.VISIBLE);
            holder.getView(R.id.shopdt_v_null).setVisibility(View.GONE);
        }
    }

}
