/*
 * Shows each stream of a receipt in the item_material_count layout, the same layout
 * MaterialCountAdapter uses for input. The count field is disabled here, so name and count appear
 * in the input form but take no edits and report no changes.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.materiel.bean.MaterialReceiptListBean;

import java.util.List;

public class ReceiveMaterialAdapter extends BaseQuickAdapter<MaterialReceiptListBean.DataBean.StreamsBean, BaseViewHolder> {

    public ReceiveMaterialAdapter(Context context, List<MaterialReceiptListBean.DataBean.StreamsBean> data) {
        super(R.layout.item_material_count,data);


    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, MaterialReceiptListBean.DataBean.StreamsBean s) {
        ((EditText)holder.getView(R.id.et_material_name)).setText(s.getMaterielName());
        ((EditText)holder.getView(R.id.et_material_count)).setText(s.getNum()+"");
        // Both calls run on every bind, so a recycled view always ends up with its count field
        // disabled.
        holder.setChecked(R.id.et_material_count,false);
        holder.setEnabled(R.id.et_material_count,false);

    }
}
