/*
 * Binds each ShopInfo to a row showing its shop name and contact, plus a check box icon whose
 * image follows the item's selected flag. Taps on the check area are registered as child clicks,
 * so they reach the hosting screen through the adapter's child-click listener with the row
 * position.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.ShopInfo;

import java.util.List;

public class CreatVisitShopAdapter extends BaseQuickAdapter<ShopInfo, BaseViewHolder> {
    public CreatVisitShopAdapter(List<ShopInfo> data) {
        super(R.layout.creat_visit_shop_item, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ShopInfo item) {
        viewHolder.setText(R.id.creat_visit_tv_shopname, item.getMdName())
                .setText(R.id.creat_visit_tv_name, item.getContacts())
                .addOnClickListener(R.id.creat_visit_rly_check);
        // Both branches set the background, so a recycled holder never keeps the check image of
        // the item it showed before.
        if (item.isSelect()) {
            viewHolder.setBackgroundRes(R.id.creat_visit_iv_check, R.mipmap.check_box_sel);
        } else {
            viewHolder.setBackgroundRes(R.id.creat_visit_iv_check, R.mipmap.check_box);
        }
    }
}
