/*
 * Shows the stores an out-storage can be sent to, one item_target_store row per store with its
 * name, an address line prefixed "地址：" and a contact line prefixed "联系人：". The list comes from the
 * caller and is read again each time a row is bound.
 */
package com.zalrobex.warehouse.adapter.dispatch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.bean.gjw.ChooseStoreBean;

import java.util.List;

/**
 * 出库目标门店列表: name, address and contact of each store.
 */
public class TargetStoreAdapter extends BaseAdapter {
    private final Context context;
    private final List<ChooseStoreBean.DataBean> datas;

    public TargetStoreAdapter(Context context, List<ChooseStoreBean.DataBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // There is no null check here, so the list passed to the constructor must not be null.
        return datas.size();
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
            // Inflated only without a recycled view; all three texts are set on every call, so
            // reuse shows no stale store.
            view = LayoutInflater.from(context).inflate(R.layout.item_target_store, viewGroup, false);
        }
        ChooseStoreBean.DataBean store = datas.get(i);
        ((TextView) view.findViewById(R.id.tv_target_store_name)).setText(store.getSTORENAME());
        ((TextView) view.findViewById(R.id.tv_target_store_address)).setText("地址：" + store.getADDRESS());
        ((TextView) view.findViewById(R.id.tv_target_store_linkman)).setText("联系人：" + store.getLINKMAN() + "  " + store.getPHONE());
        return view;
    }
}
