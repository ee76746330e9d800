/*
 * Generic adapter for stock-take rows. The caller passes the items and a Texts function that turns
 * each item into up to three strings, and getView writes them in order into the three TextViews of
 * item_stock_take_row. The number of strings alone decides how many columns are visible.
 */
package com.zalrobex.warehouse.adapter.inventory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalrobex.warehouse.R;

import java.util.List;

/**
 * 盘点明细: one row per item with up to three texts, such as a goods with its theoretical and
 * counted stock, an operator with the role, or a category.
 */
public class InventoryRowAdapter<T> extends BaseAdapter {
    /**
     * Returns one item's texts in column order: name first, then theory, then actual.
     */
    public interface Texts<T> {
        String[] of(T item);
    }

    /**
     * The column order the strings fill; its length caps a row at three texts.
     */
    private static final int[] TEXT_IDS = {R.id.tv_row_name, R.id.tv_row_theory, R.id.tv_row_actual};
    private final Context context;
    private final List<T> datas;
    private final Texts<T> texts;

    public InventoryRowAdapter(Context context, List<T> datas, Texts<T> texts) {
        this.context = context;
        this.datas = datas;
        this.texts = texts;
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_stock_take_row, viewGroup, false);
        }
        String[] row = texts.of(datas.get(i));
        for (int k = 0; k < TEXT_IDS.length; k++) {
            TextView text = view.findViewById(TEXT_IDS[k]);
            // Columns beyond the row's length are hidden and cleared, so a recycled view never
            // keeps old text. A row with one string shows only the name column, and any strings
            // after the third are ignored.
            text.setVisibility(k < row.length ? View.VISIBLE : View.GONE);
            text.setText(k < row.length ? row[k] : "");
        }
        return view;
    }
}
