/*
 * Lists the inventory entries of a material query result, one item_material_query_completed row
 * per entry, showing the material name and its count.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.materiel.bean.MaterialQueryBean;

import java.util.List;

public class MaterialQueryCompletedAdapter extends BaseQuickAdapter<MaterialQueryBean.DataBean.MaterielInentorysBean, BaseViewHolder> {

    public MaterialQueryCompletedAdapter(Context context, List<MaterialQueryBean.DataBean.MaterielInentorysBean> data) {
        super(R.layout.item_material_query_completed,data);

    }

    /**
     * The count is joined to an empty string, so setText gets a String whatever the count's type.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, MaterialQueryBean.DataBean.MaterielInentorysBean s) {
        ((TextView)holder.getView(R.id.tv_material_name)).setText(s.getMaterielName());
        ((TextView)holder.getView(R.id.tv_material_count)).setText(s.getNum()+"");
    }
}
