/*
 * Lists a store's business-scope entries, each as a name plus a checked or unchecked icon chosen
 * from the item's isChecked flag.
 */
package com.zalrobex.petrochina.sale.terminal.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.terminal.bean.TerminalDealersDetailsBean;

import java.util.List;

/**
 * 描述	      店铺特色列表
 */
public class StoresFeatureAdapter extends BaseQuickAdapter<TerminalDealersDetailsBean.DataBean.AllScopeBusinessListBean, BaseViewHolder> {

    public StoresFeatureAdapter(Context context, List<TerminalDealersDetailsBean.DataBean.AllScopeBusinessListBean> data) {
        super(R.layout.item_stores_feature, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TerminalDealersDetailsBean.DataBean.AllScopeBusinessListBean item) {
        TextView function = helper.getView(R.id.tv_function);
        function.setText(item.getName());
        ImageView functionIcon = helper.getView(R.id.iv_function);
        // Both branches set an icon, so a recycled row never keeps the previous item's state. A
        // change to isChecked shows only after a rebind, such as notifyItemChanged.
        if (item.isChecked()) {
            functionIcon.setImageResource(R.mipmap.icon_checked);
        } else {
            functionIcon.setImageResource(R.mipmap.icon_unchecked);
        }
    }
}
