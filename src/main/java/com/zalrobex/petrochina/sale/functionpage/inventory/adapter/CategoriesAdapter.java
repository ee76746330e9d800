/*
 * Shows a list of category strings through the shared row adapter, turning each string into a
 * one-cell row.
 */
package com.zalrobex.petrochina.sale.functionpage.inventory.adapter;

import androidx.fragment.app.FragmentActivity;

import com.zalrobex.warehouse.adapter.inventory.InventoryRowAdapter;

import java.util.List;

/**
 * 盘点品类: one category a row.
 */
public class CategoriesAdapter extends InventoryRowAdapter<String> {

    public CategoriesAdapter(FragmentActivity activity, List<String> list) {
        // The lambda maps each item to its row's cells; here the string itself is the only cell.
        super(activity, list, item -> new String[]{item});
    }
}
