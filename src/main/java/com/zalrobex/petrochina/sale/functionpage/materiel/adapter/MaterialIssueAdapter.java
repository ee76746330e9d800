/*
 * Binds each subordinate dealer store into an item_material_issue row, showing the store name, the
 * contact's real name, the phone and the address. Two layouts in the row are registered as click
 * targets.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.materiel.bean.MaterialIssueSubordinatesListBean;

import java.util.List;

public class MaterialIssueAdapter extends BaseQuickAdapter<MaterialIssueSubordinatesListBean.DataBean, BaseViewHolder> {
    private final Context context;
    public MaterialIssueAdapter(Context context, List<MaterialIssueSubordinatesListBean.DataBean> data) {
        super(R.layout.item_material_issue,data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MaterialIssueSubordinatesListBean.DataBean s) {
        // Both layouts are registered as child clicks, so the owning screen tells them apart by
        // view id in its item-child click listener rather than through a whole-row click.
        holder.addOnClickListener(R.id.ll_material_issue);
        holder.addOnClickListener(R.id.ll_material_query);
        ((TextView) holder.getView(R.id.tv_material_issue_dealers_name)).setText(s.getDealerstoreName());
        ((TextView)holder.getView(R.id.tv_material_issue_contact_info)).setText(s.getUrealname());
        ((TextView)holder.getView(R.id.tv_material_issue_phone)).setText(s.getUphone());
        ((TextView)holder.getView(R.id.tv_material_issue_address)).setText(s.getAddress());

    }
}
