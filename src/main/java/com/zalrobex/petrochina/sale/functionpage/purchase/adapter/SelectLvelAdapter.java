/*
 * Fills a popup list with viscosity options, one row of text each, taken from getVName. Taps are
 * registered on the row's container as child clicks, so whoever owns the popup reads the chosen
 * option through the base adapter's item child click listener.
 */
package com.zalrobex.petrochina.sale.functionpage.purchase.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.purchase.bean.PurchaseSelectBean;

import java.util.List;

public class SelectLvelAdapter extends BaseQuickAdapter<PurchaseSelectBean.ViscosityBean, BaseViewHolder> {

    public SelectLvelAdapter(List<PurchaseSelectBean.ViscosityBean> data) {
        super(R.layout.popwin_data_item,data);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder baseViewHolder, PurchaseSelectBean.ViscosityBean item) {
        baseViewHolder.addOnClickListener(R.id.pdi_lly_content);
        TextView mTextTv = baseViewHolder.getView(R.id.pdi_tv_content);

        mTextTv.setText(item.getVName());
    }
}
