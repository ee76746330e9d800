/*
 * Shows stock rows with the goods name and remaining count, and registers the row container as a
 * child click target for the owner. The type given at construction is stored and checked on each
 * bind.
 */
package com.zalrobex.petrochina.sale.terminal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.inventory.bean.StockManagerBean;

import java.util.List;

public class TerminalDealersInventoryAdapter extends BaseQuickAdapter<StockManagerBean.DataBean, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime; convert tests only for the value 1.
     */
    private final int type;

    public TerminalDealersInventoryAdapter(Context context, List<StockManagerBean.DataBean> data, int type) {
        super(R.layout.item_terminal_inventory_details, data);

        this.type = type;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, StockManagerBean.DataBean item) {
        helper.addOnClickListener(R.id.lly_all);

        TextView tv_goods_name = helper.getView(R.id.tv_goods_name);
        tv_goods_name.setText(item.getGoodsname());
        TextView tv_count = helper.getView(R.id.tv_count);
        // Appending an empty string turns the count into text; an int passed straight to setText
        // would be read as a string resource id.
        tv_count.setText(item.getRestcount()+"");

        // The more-arrow view is made visible on every bind.
        if (1 == type) {
            helper.getView(R.id.iv_more).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.iv_more).setVisibility(View.VISIBLE);
        }


    }
}
