/*
 * Backs a ListView of lower-level stores kept in a list the caller owns: getCount reports the
 * list's size, and getView fills one item_sub_store row per store with its name, its linkman and
 * phone, and its address. The list is stored as given and not copied, so changes made to it appear
 * after the caller calls notifyDataSetChanged.
 */
package com.zalrobex.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.bean.gjw.LowerLevelStoreBean;

import java.util.List;

/**
 * 下级门店: 名称、联系人和地址.
 */
public class SubStoreFragAdapter extends BaseAdapter {
    private final Context context;
    private final List<LowerLevelStoreBean.DataBean> datas;

    public SubStoreFragAdapter(Context context, List<LowerLevelStoreBean.DataBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView never asks getItem or getView for a row.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflated only when there is no view to recycle. All three texts are set again below
            // on every call, so a reused row never keeps stale values.
            view = LayoutInflater.from(context).inflate(R.layout.item_sub_store, viewGroup, false);
        }
        LowerLevelStoreBean.DataBean item = datas.get(i);
        ((TextView) view.findViewById(R.id.tv_store_name)).setText(item.getName());
        ((TextView) view.findViewById(R.id.tv_store_linkman)).setText(item.getLinkman() + "  " + item.getPhone());
        ((TextView) view.findViewById(R.id.tv_store_address)).setText(item.getAddress());
        return view;
    }
}
