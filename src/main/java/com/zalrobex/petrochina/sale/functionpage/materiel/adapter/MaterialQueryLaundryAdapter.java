/*
 * Lists the stream entries of a material query result, showing each entry's material name, count,
 * creation time and sign-for time. Row backgrounds alternate by the holder's position, giving a
 * striped list.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.materiel.bean.MaterialQueryBean;

import java.util.List;

public class MaterialQueryLaundryAdapter extends BaseQuickAdapter<MaterialQueryBean.DataBean.StreamlistsBean, BaseViewHolder> {

    public MaterialQueryLaundryAdapter(Context context, List<MaterialQueryBean.DataBean.StreamlistsBean> data) {
        super(R.layout.item_material_query_laundry,data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, MaterialQueryBean.DataBean.StreamlistsBean s) {
        ((TextView)holder.getView(R.id.tv_material_name)).setText(s.getMaterielName());
        ((TextView)holder.getView(R.id.tv_material_number)).setText(s.getNum()+"");
        ((TextView)holder.getView(R.id.tv_material_into_warehouse_time)).setText(s.getCreateTime());
        ((TextView)holder.getView(R.id.tv_material_sign_receive_time)).setText(s.getSignforTime());


        // The position decides the stripe: even positions get the white colour resource and odd
        // ones get the parsed colour. For example, positions 0, 1 and 2 come out white, tinted and
        // white. Both branches set a background, so a recycled row never keeps the stripe of its
        // previous position.
        int position = holder.getPosition();

        if (position%2==0){
            ((LinearLayout)holder.getView(R.id.ll_material_query_laundry)).setBackgroundResource(R.color.white);
        }else{
            ((LinearLayout)holder.getView(R.id.ll_material_query_laundry)).setBackgroundColor(Color.parseColor("#33999999"));
        }
    }
}
