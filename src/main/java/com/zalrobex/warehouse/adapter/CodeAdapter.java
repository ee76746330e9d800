/*
 * Lists CodeInfo entries in item_scan_code rows that show each code and its type, with the goods
 * line hidden. The delete icon only posts a CodeRefresh carrying the row position on EventBus;
 * removing the entry from the shared list and refreshing the list are left to the subscriber.
 */
package com.zalrobex.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.bean.gjw.CodeInfo;
import com.zalrobex.warehouse.eventbus.CodeRefresh;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 追溯码列表: one row per code with its type; the delete icon posts CodeRefresh with the row's
 * position.
 */
public class CodeAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Kept by reference and read directly by getCount, so the owner must pass a non-null list.
     */
    private final List<CodeInfo> datas;

    public CodeAdapter(Context context, List<CodeInfo> datas) {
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
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflated with the parent for layout params but not attached; recycled views skip
            // this.
            view = LayoutInflater.from(context).inflate(R.layout.item_scan_code, viewGroup, false);
        }
        CodeInfo codeInfo = datas.get(i);
        ((TextView) view.findViewById(R.id.tv_code_type)).setText(codeInfo.getType());
        ((TextView) view.findViewById(R.id.tv_code)).setText(codeInfo.getCode());
        // The goods line is hidden on every bind, so no row shows it.
        view.findViewById(R.id.tv_code_goods).setVisibility(View.GONE);
        ImageView ivDelete = view.findViewById(R.id.iv_code_delete);
        // The position is captured at bind time; after the subscriber removes an entry, later rows
        // hold stale positions until notifyDataSetChanged rebinds them, e.g. old row 3 still posts
        // 3 until then.
        ivDelete.setOnClickListener(v -> EventBus.getDefault().post(new CodeRefresh(i)));
        return view;
    }
}
