/*
 * Shows stock-take differences through the shared row adapter, giving each goods a row of three
 * text cells: its name and two labelled counts.
 */
package com.zalrobex.petrochina.sale.functionpage.inventory.adapter;

import androidx.fragment.app.FragmentActivity;

import com.zalrobex.petrochina.sale.functionpage.inventory.bean.InventoryDetailsBean;
import com.zalrobex.warehouse.adapter.inventory.InventoryRowAdapter;

import java.util.List;

/**
 * 盘点差异: each goods with its theoretical and counted stock.
 */
public class DifferenceAdapter extends InventoryRowAdapter<InventoryDetailsBean.DataBean.DifferencelistBean> {

    public DifferenceAdapter(FragmentActivity activity, List<InventoryDetailsBean.DataBean.DifferencelistBean> list) {
        // For goods A with tinventory "10" and ainventory "8", the row becomes {"A", "理论：10",
        // "实际：8"}; the counts are shown as text, not parsed.
        super(activity, list, item -> new String[]{item.getGoodsname(), "理论：" + item.getTinventory(), "实际：" + item.getAinventory()});
    }
}
