/*
 * Fills item_pop rows with each role-select bean's role type text, one row per bean.
 * RoleAreaSelectAdapter binds the same layout and bean type the same way.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.materiel.bean.MaterialIssueRoleSelectBean;

import java.util.List;

public class RecordSelectAdapter extends BaseQuickAdapter<MaterialIssueRoleSelectBean, BaseViewHolder> {


    public RecordSelectAdapter(Context context, List<MaterialIssueRoleSelectBean> data) {
        super(R.layout.item_pop,data);

    }

    @Override
    protected void convert(BaseViewHolder holder, MaterialIssueRoleSelectBean s) {
        ((TextView) holder.getView(R.id.tv_role_area)).setText(s.getRoleType());
    }
}
