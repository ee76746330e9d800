/*
 * Fills item_pop rows with each sorting bean's sorting type text, one row per bean, in the
 * tv_role_area view shared with the other item_pop adapters.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.materiel.bean.SortingBean;

import java.util.List;

public class RecordSelectSortingAdapter extends BaseQuickAdapter<SortingBean, BaseViewHolder> {


    public RecordSelectSortingAdapter(Context context, List<SortingBean> data) {
        super(R.layout.item_pop,data);

    }

    @Override
    protected void convert(BaseViewHolder holder, SortingBean s) {
        ((TextView) holder.getView(R.id.tv_role_area)).setText(s.getSortingType());
    }
}
