/*
 * A list adapter that shows each address entry from ThreeLevelAddressBean as a single name in the
 * shared item_pop row layout.
 */
package com.zalrobex.petrochina.sale.terminal.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.terminal.bean.ThreeLevelAddressBean;

import java.util.List;

/**
 * description: 三级地址适配器
 */
public class ThreeLevelAddressAdapter extends BaseQuickAdapter<ThreeLevelAddressBean.DataBean, BaseViewHolder> {

    /**
     * The adapter binds the given list directly. Each row is inflated from item_pop.
     */
    public ThreeLevelAddressAdapter(Context context, List<ThreeLevelAddressBean.DataBean> data) {
        super(R.layout.item_pop, data);
    }

    /**
     * Only the name is bound. Every other field of the item is ignored, so ids or parent links are
     * read elsewhere.
     */
    @Override
    protected void convert(BaseViewHolder helper, ThreeLevelAddressBean.DataBean item) {
        ((TextView) helper.getView(R.id.tv_role_area)).setText(item.getName());
    }
}
