/*
 * Shows each participant of a task through the shared row adapter, as a row of two text cells.
 */
package com.zalrobex.petrochina.sale.functionpage.inventory.adapter;

import androidx.fragment.app.FragmentActivity;

import com.zalrobex.petrochina.sale.functionpage.inventory.bean.InventoryDetailsBean;
import com.zalrobex.warehouse.adapter.inventory.InventoryRowAdapter;

import java.util.List;

/**
 * 盘点人员: name and role of each person taking part.
 */
public class OperatorsAdapter extends InventoryRowAdapter<InventoryDetailsBean.DataBean.OperatorsBean> {

    public OperatorsAdapter(FragmentActivity activity, List<InventoryDetailsBean.DataBean.OperatorsBean> list) {
        // The row is {name, role}, taken as is from the bean. For example, a participant named
        // Wang with role 盘点员 becomes {"Wang", "盘点员"}.
        super(activity, list, item -> new String[]{item.getName(), item.getRole()});
    }
}
