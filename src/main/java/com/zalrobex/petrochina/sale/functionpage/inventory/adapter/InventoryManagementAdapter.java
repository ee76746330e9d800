/*
 * Shows one item_inventory_list row per StockManagerBean.DataBean. Each row has the goods name, a
 * labelled remaining-stock count and a warning icon whose visibility follows the item's warn
 * status. BaseQuickAdapter keeps the constructor's list and calls convert for each row.
 */
package com.zalrobex.petrochina.sale.functionpage.inventory.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.inventory.bean.StockManagerBean;

import java.util.List;

public class InventoryManagementAdapter extends BaseQuickAdapter<StockManagerBean.DataBean, BaseViewHolder> {


    public InventoryManagementAdapter(Context context , List<StockManagerBean.DataBean> list) {
        super(R.layout.item_inventory_list, list);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, StockManagerBean.DataBean item) {
        TextView tv_goods_name = helper.getView(R.id.tv_goods_name);
        tv_goods_name.setText(item.getGoodsname());

        TextView tv_current_inventory = helper.getView(R.id.tv_current_inventory);
        tv_current_inventory.setText("当前库存量：" + item.getRestcount());

        ImageView iv_inventory_warning = helper.getView(R.id.iv_inventory_warning);
        // Only the exact string 1 shows the icon; null, 0 or any other value hides it with GONE.
        // Both branches set visibility so that a recycled holder never keeps the icon state of the
        // row it showed before.
        if ("1".equals(item.getWarnStatus())){
            iv_inventory_warning.setVisibility(View.VISIBLE);
        }else {
            iv_inventory_warning.setVisibility(View.GONE);
        }

    }
}
