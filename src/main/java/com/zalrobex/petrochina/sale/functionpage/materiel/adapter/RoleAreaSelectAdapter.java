/*
 * Binds role-select beans into item_pop rows by writing each role type into tv_role_area. Its
 * binding is identical to RecordSelectAdapter's.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.materiel.bean.MaterialIssueRoleSelectBean;

import java.util.List;

/**
 * 选择角色区域类
 */
public class RoleAreaSelectAdapter extends BaseQuickAdapter<MaterialIssueRoleSelectBean, BaseViewHolder> {


    public RoleAreaSelectAdapter(Context context, List<MaterialIssueRoleSelectBean> data) {
        super(R.layout.item_pop,data);

    }

    @Override
    protected void convert(BaseViewHolder holder, MaterialIssueRoleSelectBean s) {
        ((TextView) holder.getView(R.id.tv_role_area)).setText(s.getRoleType());
    }
}
