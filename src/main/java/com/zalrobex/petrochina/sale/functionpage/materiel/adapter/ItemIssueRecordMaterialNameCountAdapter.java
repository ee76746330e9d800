/*
 * Fills the nested rows of an issue record, one per stream, with the material name and its count
 * in the item_item_issue_record layout. IssueRecordAdapter creates one of these for every row it
 * binds.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.materiel.bean.IssueRecordBean;

import java.util.List;

public class ItemIssueRecordMaterialNameCountAdapter extends BaseQuickAdapter<IssueRecordBean.DataBean.StreamsBean, BaseViewHolder> {

    public ItemIssueRecordMaterialNameCountAdapter(List<IssueRecordBean.DataBean.StreamsBean> data) {
        super(R.layout.item_item_issue_record,data);

    }

    /**
     * Adding an empty string turns the count into text whatever its type, so setText always
     * receives a String.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, IssueRecordBean.DataBean.StreamsBean s) {
        ((TextView)holder.getView(R.id.tv_issue_record_material_name)).setText(s.getMaterielName());
        ((TextView)holder.getView(R.id.tv_issue_record_material_number)).setText(s.getNum()+"");
    }
}
