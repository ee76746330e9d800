/*
 * Binds terminal visit rows with the business name, labelled user name, phone and visit completion
 * time. Each row has a confirm button whose text and background follow the item's sure flag. The
 * button is registered as a child click, so confirmation is handled by the hosting screen through
 * the adapter's listener.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.adapter;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.VisitTerminalBean;

import java.util.List;

public class VisitTerminalManageAdapter extends BaseQuickAdapter<VisitTerminalBean, BaseViewHolder>  {
    public VisitTerminalManageAdapter(Context context, @Nullable List<VisitTerminalBean> data) {
        super(R.layout.visit_terminal_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VisitTerminalBean item) {
        holder.addOnClickListener(R.id.visit_tm_btn_isc);
        ((TextView) holder.getView(R.id.visit_tm_tv_busname)).setText(item.getBusName());
        ((TextView) holder.getView(R.id.visit_tm_tv_name)).setText("姓名："+item.getUserName());
        ((TextView) holder.getView(R.id.visit_tm_tv_phone)).setText("手机号："+item.getPhone());
        ((TextView) holder.getView(R.id.visit_tm_tv_completetime)).setText("拜访完成时间："+ item.getCompleteTime());
        // When isSure is true the button asks to confirm the visit information and uses btn_cor25.
        // When it is false the button reads as already confirmed and uses btn_no_cor25. Both
        // branches set text and background, so a recycled row never keeps the other state.
        if (item.isSure()){
            ((Button) holder.getView(R.id.visit_tm_btn_isc)).setText("拜访信息确认");
            ((Button) holder.getView(R.id.visit_tm_btn_isc)).setBackgroundResource(R.drawable.btn_cor25);
        }else {
            ((Button) holder.getView(R.id.visit_tm_btn_isc)).setText("已确认");
            ((Button) holder.getView(R.id.visit_tm_btn_isc)).setBackgroundResource(R.drawable.btn_no_cor25);
        }



    }
}
