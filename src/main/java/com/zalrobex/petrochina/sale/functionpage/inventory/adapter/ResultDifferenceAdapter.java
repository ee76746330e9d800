/*
 * Shows the goods that differ in an ended task's result through the shared row adapter, giving
 * each a row of three text cells: its name and two labelled counts.
 */
package com.zalrobex.petrochina.sale.functionpage.inventory.adapter;

import androidx.fragment.app.FragmentActivity;

import com.zalrobex.petrochina.sale.functionpage.inventory.bean.CheckResultBean;
import com.zalrobex.warehouse.adapter.inventory.InventoryRowAdapter;

import java.util.List;

/**
 * 盘点结果差异: each goods with its theoretical and counted stock.
 */
public class ResultDifferenceAdapter extends InventoryRowAdapter<CheckResultBean.DataBean.DifferenceBean> {

    public ResultDifferenceAdapter(FragmentActivity activity, List<CheckResultBean.DataBean.DifferenceBean> list) {
        // With goodsname B, tinventory "4" and ainventory "6", the row becomes {"B", "理论：4",
        // "实际：6"}; the counts are shown as text, not parsed.
        super(activity, list, item -> new String[]{item.getGoodsname(), "理论：" + item.getTinventory(), "实际：" + item.getAinventory()});
    }
}
