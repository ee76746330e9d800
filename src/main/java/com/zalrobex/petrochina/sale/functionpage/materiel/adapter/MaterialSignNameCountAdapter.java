/*
 * Package-private adapter that MaterialReceiptAdapter creates for each receipt's nested list. It
 * shows every stream's material name and count in an item_item_issue_record row.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.materiel.bean.MaterialReceiptListBean;

import java.util.List;

class MaterialSignNameCountAdapter extends BaseQuickAdapter<MaterialReceiptListBean.DataBean.StreamsBean, BaseViewHolder> {

    public MaterialSignNameCountAdapter(List<MaterialReceiptListBean.DataBean.StreamsBean> data) {
        super(R.layout.item_item_issue_record, data);

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, MaterialReceiptListBean.DataBean.StreamsBean s) {
        ((TextView) holder.getView(R.id.tv_issue_record_material_name)).setText(s.getMaterielName());
        ((TextView) holder.getView(R.id.tv_issue_record_material_number)).setText(s.getNum() + "");
        // The count view is set disabled and unchecked on every bind, so each nested row shows it
        // in that state regardless of what an earlier entry left on the view.
        holder.setEnabled(R.id.tv_issue_record_material_number, false);
        holder.setChecked(R.id.tv_issue_record_material_number, false);
    }
}
