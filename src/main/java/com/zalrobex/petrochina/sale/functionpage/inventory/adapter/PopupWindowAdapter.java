/*
 * Lists InventoryNameBean.DataBean entries in popwin_data_item rows and shows each entry's
 * braName. Taps on the pdi_lly_content container are registered as child clicks.
 */
package com.zalrobex.petrochina.sale.functionpage.inventory.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.inventory.bean.InventoryNameBean;

import java.util.List;

public class PopupWindowAdapter extends BaseQuickAdapter<InventoryNameBean.DataBean, BaseViewHolder> {


    public PopupWindowAdapter(List<InventoryNameBean.DataBean> list) {

        super(R.layout.popwin_data_item, list);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, InventoryNameBean.DataBean item) {

        // Because this is a child-click registration, the host receives these taps through the
        // adapter's item-child click listener, not its item click listener.
        helper.addOnClickListener(R.id.pdi_lly_content);

        TextView tv_content = helper.getView(R.id.pdi_tv_content);
        tv_content.setText(item.getBraName());

    }
}
