/*
 * Lists the CodeInfo entries collected so far in a ListView. Tapping a row's delete icon posts a
 * CodeRefresh with that row's position on the default EventBus, and removal is left to whoever
 * handles the event. The list is held by reference and must be non-null, because getCount reads
 * its size directly.
 */
package com.zalrobex.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.bean.gjw.CodeInfo;
import com.zalrobex.warehouse.eventbus.CodeRefresh;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 已扫的盘点数码：类型和码，删除时发出 CodeRefresh.
 */
public class GoodsCodeAdapter extends BaseAdapter {

    private final Context context;
    private final List<CodeInfo> datas;

    public GoodsCodeAdapter(Context context, List<CodeInfo> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids equal positions, so they shift after each removal.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Reuses the ListView's recycled row where one is given; all fields are reset below.
            view = LayoutInflater.from(context).inflate(R.layout.item_scan_code, viewGroup, false);
        }
        CodeInfo code = datas.get(i);
        ((TextView) view.findViewById(R.id.tv_code_type)).setText(code.getType());
        ((TextView) view.findViewById(R.id.tv_code)).setText(code.getCode());
        // The shared scan-row layout has a goods-name line, which is always hidden here because
        // only the type and code are bound.
        view.findViewById(R.id.tv_code_goods).setVisibility(View.GONE);
        // A new listener is set on each bind and captures this bind's position, so a recycled row
        // never reports its old index.
        view.findViewById(R.id.iv_code_delete).setOnClickListener(v -> EventBus.getDefault().post(new CodeRefresh(i)));
        return view;
    }
}
