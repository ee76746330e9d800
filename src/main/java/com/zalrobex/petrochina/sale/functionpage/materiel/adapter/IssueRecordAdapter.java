/*
 * Binds each issue-record entry into an item_issue_record row: the dealer name, the creation time
 * and the status text, each time and status with a prefix. Two buttons change their text,
 * background and visibility according to the status. Each row also holds a nested list, filled on
 * every bind by a new ItemIssueRecordMaterialNameCountAdapter over the entry's streams. Clicks on
 * both buttons are registered with the base adapter, so the owning screen handles them through its
 * item-child click listener.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.materiel.bean.IssueRecordBean;
import com.zalrobex.petrochina.sale.view.RecyclerViewNoBugLinearLayoutManager;

import java.util.List;

public class IssueRecordAdapter extends BaseQuickAdapter<IssueRecordBean.DataBean, BaseViewHolder> {
    /**
     * Used only to build the layout manager for each row's nested list.
     */
    private final Context context;
    public IssueRecordAdapter(Context context, List<IssueRecordBean.DataBean> data) {
        super(R.layout.item_issue_record,data);
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, IssueRecordBean.DataBean s) {
        holder.addOnClickListener(R.id.btn_material_repair).addOnClickListener(R.id.btn_material_receipt_status);
        ((TextView)holder.getView(R.id.tv_issue_record_dealers_name)).setText(s.getDealerName());
        ((TextView)holder.getView(R.id.tv_issue_record_time)).setText("发放时间："+s.getCreateTime());
        String status = s.getSignforStatus();
        ((TextView)holder.getView(R.id.tv_issue_record_state)).setText("状态："+status);
        // Only the exact status "未签收" shows the repair button and the "删除" label. Any other value,
        // null included, takes the else branch and shows "已签收" with the repair button gone. Both
        // branches set the text, visibility and background, so a recycled row never keeps the look
        // of an earlier entry.
        if ("未签收".equals(status)){
            ((Button)holder.getView(R.id.btn_material_receipt_status)).setText("删除");
            ((Button)holder.getView(R.id.btn_material_repair)).setVisibility(View.VISIBLE);
            ((Button)holder.getView(R.id.btn_material_receipt_status)).setBackgroundResource(R.drawable.btn_cor25);
        }else{
            ((Button)holder.getView(R.id.btn_material_receipt_status)).setText("已签收");
            ((Button)holder.getView(R.id.btn_material_repair)).setVisibility(View.GONE);
            ((Button)holder.getView(R.id.btn_material_receipt_status)).setBackgroundResource(R.drawable.btn_c25);
        }

        // A fresh layout manager and adapter are created on each bind, so the nested list always
        // shows the current entry's streams and never a previous row's.
        RecyclerView rv_issue_record_item = holder.getView(R.id.rv_issue_record_item_material_name_count);
        rv_issue_record_item.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
        ItemIssueRecordMaterialNameCountAdapter adapter = new ItemIssueRecordMaterialNameCountAdapter(s.getStreams());
        rv_issue_record_item.setAdapter(adapter);



    }
}
