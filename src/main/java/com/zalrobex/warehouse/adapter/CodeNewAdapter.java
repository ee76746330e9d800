/*
 * Shows the scanned code list in a plain ListView and turns each row's delete tap into a
 * CodeRefresh event on the default EventBus. The adapter itself removes nothing. chageData swaps
 * the backing list and cleanData empties it, and both trigger a redraw. getView works out each
 * row's type label, code and name from its bean on every bind.
 */
package com.zalrobex.warehouse.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.bean.gjw.CodeInfoDetail;
import com.zalrobex.warehouse.eventbus.CodeRefresh;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 扫码列表: one row per scanned or typed code; the delete icon posts CodeRefresh with the row's
 * position. The list is held by reference, so the screen's own list changes show after
 * notifyDataSetChanged.
 */
public class CodeNewAdapter extends BaseAdapter {
    private final Context context;
    /**
     * The field is not final so that chageData can replace it. getCount and getView read whichever
     * list is current, and they need it to be non-null.
     */
    private List<CodeInfoDetail.DataBean.DigitalDetailsBean> datas;

    public CodeNewAdapter(Context context, List<CodeInfoDetail.DataBean.DigitalDetailsBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * The new list is stored as given, not copied, so later edits to it by the caller show after
     * the next notify.
     */
    public void chageData(List<CodeInfoDetail.DataBean.DigitalDetailsBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Clears the list object itself, which may be the caller's own list, so the screen's data
     * empties along with the view.
     */
    public void cleanData() {
        datas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }

    /**
     * Ids are plain positions, so they shift whenever rows are removed or reordered.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A row is inflated only when no recycled view is passed in. Every field below is set
        // again on each bind, so a reused row shows nothing from its previous item.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_scan_code, viewGroup, false);
        }
        CodeInfoDetail.DataBean.DigitalDetailsBean bean = datas.get(i);
        // A null or empty code falls back to the product code. For example, code "" with
        // productCode "P1" shows P1.
        String code = TextUtils.isEmpty(bean.getCode()) ? bean.getProductCode() : bean.getCode();
        String type = bean.getType();
        // A type given in the bean wins. Otherwise bottlesOrBox "2" gives 箱码, "1" gives 桶码, and
        // any other value, including null, gives an empty label.
        if (TextUtils.isEmpty(type)) {
            type = "2".equals(bean.getBottlesOrBox()) ? "箱码" : "1".equals(bean.getBottlesOrBox()) ? "桶码" : "";
        }
        ((TextView) view.findViewById(R.id.tv_code_type)).setText(type);
        ((TextView) view.findViewById(R.id.tv_code)).setText(code);
        TextView tvName = view.findViewById(R.id.tv_code_goods);
        // Visibility is set in both directions on every bind. Otherwise a recycled row that once
        // had a name would keep showing that line.
        tvName.setVisibility(TextUtils.isEmpty(bean.getProductName()) ? View.GONE : View.VISIBLE);
        tvName.setText(bean.getProductName());
        ImageView ivDelete = view.findViewById(R.id.iv_code_delete);
        // The listener is replaced on each bind and captures this bind's position, so the event
        // carries the index the row had when it was last drawn.
        ivDelete.setOnClickListener(v -> EventBus.getDefault().post(new CodeRefresh(i)));
        return view;
    }
}
