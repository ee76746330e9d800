/*
 * Binds each ShopInfo to a shop list row with labelled shop name, contact name, mobile number and
 * visit count. The function button is registered as a child-click target, so taps reach the
 * hosting screen through the adapter's child-click listener.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.ShopInfo;

import java.util.List;

public class ShopListAdapter extends BaseQuickAdapter<ShopInfo, BaseViewHolder> {
    private Context context;

    public ShopListAdapter(Context context, List<ShopInfo> data) {
        super(R.layout.item_shop_list, data);
        this.context = context;
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, ShopInfo item) {
        holder.addOnClickListener(R.id.shop_tv_functionitem);
        // Each label is joined to its value with string concatenation, so a null field shows as
        // the text "null" after the label.
        holder.setText(R.id.shop_tv_shopnameitem, "门店名称："+item.getMdName())
                .setText(R.id.shop_tv_nameitem,  "姓名："+item.getContacts())
                .setText(R.id.shop_tv_phoneitem,  "手机号："+item.getContactsTel())
                .setText(R.id.shop_tv_visitnumitem,  "拜访次数："+item.getBfCount());

    }
}
