/*
 * Fills item_pop rows with each bean's received-sign status text, writing into the same
 * tv_role_area view that the other item_pop adapters use.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.materiel.bean.ReceivedSignStatusBean;

import java.util.List;

public class RecordSelectReceivedSignStatusAdapter extends BaseQuickAdapter<ReceivedSignStatusBean, BaseViewHolder> {


    public RecordSelectReceivedSignStatusAdapter(Context context, List<ReceivedSignStatusBean> data) {
        super(R.layout.item_pop,data);

    }

    @Override
    protected void convert(BaseViewHolder holder, ReceivedSignStatusBean s) {
        ((TextView) holder.getView(R.id.tv_role_area)).setText(s.getReceivedSignStatus());
    }
}
