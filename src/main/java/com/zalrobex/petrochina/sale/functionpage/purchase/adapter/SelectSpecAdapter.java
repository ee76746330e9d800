/*
 * Fills a popup list with specification options, one row of text each, taken from getSName. It
 * uses the same popwin_data_item layout and the same child-click container as the viscosity list.
 * The popup's owner gets the choice through the base adapter's item child click listener.
 */
package com.zalrobex.petrochina.sale.functionpage.purchase.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.purchase.bean.PurchaseSelectBean;

import java.util.List;

public class SelectSpecAdapter extends BaseQuickAdapter<PurchaseSelectBean.SpecificationsBean, BaseViewHolder> {

    public SelectSpecAdapter(List<PurchaseSelectBean.SpecificationsBean> data) {
        super(R.layout.popwin_data_item,data);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder baseViewHolder, PurchaseSelectBean.SpecificationsBean item) {
        baseViewHolder.addOnClickListener(R.id.pdi_lly_content);
        TextView mTextTv = baseViewHolder.getView(R.id.pdi_tv_content);

        mTextTv.setText(item.getSName());
    }
}
