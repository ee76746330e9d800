/*
 * Binds visit confirmation rows with the visitor name, phone and visit time, plus a confirm button
 * whose string resource and background depend on isConfirm. Both the button and the whole row
 * layout are child-click targets, so the listener tells them apart by view id.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.adapter;

import android.content.Context;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.VmtBean;

import java.util.List;

public class VmtAdapter extends BaseQuickAdapter<VmtBean, BaseViewHolder> {
    private Context context;

    public VmtAdapter(Context context, List<VmtBean> data) {
        super(R.layout.item_vmt_list, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder holder, VmtBean item) {
        holder.addOnClickListener(R.id.vmt_btn_sureitem).addOnClickListener(R.id.vmt_lly_layout);
        // The visitor name fills both the row heading and the labelled name field.
        holder.setText(R.id.vmt_tv_busnameitem, item.getVisitUserName())
                .setText(R.id.vmt_tv_nameitem,  "姓名："+item.getVisitUserName())
                .setText(R.id.vmt_tv_phoneitem,  "手机号："+item.getPhone())
                .setText(R.id.vmt_tv_timeitem,  "拜访完成时间："+item.getVisitTime());
        // Only the exact string "1" selects vmt_yes with btn_c25; any other value selects vmt_no
        // with btn_cor25. equals is called on the field itself, so isConfirm must be non-null
        // here.
        if (item.getIsConfirm().equals("1")){
            ((Button) holder.getView(R.id.vmt_btn_sureitem)).setText(context.getResources().getString(R.string.vmt_yes));
            ((Button) holder.getView(R.id.vmt_btn_sureitem)).setBackgroundResource(R.drawable.btn_c25);
        }else {
            ((Button) holder.getView(R.id.vmt_btn_sureitem)).setText(context.getResources().getString(R.string.vmt_no));
            ((Button) holder.getView(R.id.vmt_btn_sureitem)).setBackgroundResource(R.drawable.btn_cor25);
        }



    }
}
