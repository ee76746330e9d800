/*
 * Binds receipt entries into the same item_issue_record layout that IssueRecordAdapter uses,
 * showing the granting user's name and the creation time, with the status text hidden. A status of
 * "0" makes the button a clickable sign-for action; any other status shows a signed label with no
 * click. Each row's nested list is filled by a new MaterialSignNameCountAdapter. Touches on that
 * list are passed to the surrounding layout, so tapping the materials counts as a click on the
 * row's registered layout.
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
import com.zalrobex.petrochina.sale.functionpage.materiel.bean.MaterialReceiptListBean;
import com.zalrobex.petrochina.sale.view.RecyclerViewNoBugLinearLayoutManager;

import java.util.List;

/**
 * 物料签收
 */
public class MaterialReceiptAdapter extends BaseQuickAdapter<MaterialReceiptListBean.DataBean, BaseViewHolder> {
    /**
     * Used only to build the layout manager for each row's nested list.
     */
    private final Context context;

    public MaterialReceiptAdapter(Context context, List<MaterialReceiptListBean.DataBean> data) {
        super(R.layout.item_issue_record, data);
        this.context = context;
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    protected void convert(BaseViewHolder helper, MaterialReceiptListBean.DataBean s) {
        ((TextView) helper.getView(R.id.tv_issue_record_dealers_name)).setText(s.getGrantUserName());
        ((TextView) helper.getView(R.id.tv_issue_record_time)).setText("发放时间：" + s.getCreateTime());
        ((TextView) helper.getView(R.id.tv_issue_record_state)).setVisibility(View.GONE);
        helper.addOnClickListener(R.id.ll_issue_record_item_material_name_count);
        // Each touch event on the nested list is forwarded to the enclosing layout's onTouchEvent,
        // and that call's result is returned. This lets taps on the material list reach the layout
        // registered above as a child click.
        helper.getView(R.id.rv_issue_record_item_material_name_count).setOnTouchListener((v, event) -> helper.getView
                (R.id.ll_issue_record_item_material_name_count).onTouchEvent(event));
        Button buttonReceiveState = helper.getView(R.id.btn_material_receipt_status);
        // Only the exact string "0" counts as not yet signed; null or any other value takes the
        // else branch.
        if ("0".equals(s.getStatus())) {
            helper.addOnClickListener(R.id.btn_material_receipt_status);
            buttonReceiveState.setText("物料签收");
            buttonReceiveState.setBackgroundResource(R.drawable.btn_cor25);
        } else {
            // Clearing the listener undoes a click registration left by an earlier bind of this
            // recycled view, so a signed row's button does nothing.
            buttonReceiveState.setOnClickListener(null);
            buttonReceiveState.setText("已签收");
            buttonReceiveState.setBackgroundResource(R.drawable.btn_c25);
        }
        RecyclerView rv_receipt_item = helper.getView(R.id.rv_issue_record_item_material_name_count);
        rv_receipt_item.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
        MaterialSignNameCountAdapter adapter = new MaterialSignNameCountAdapter(s.getStreams());
        rv_receipt_item.setAdapter(adapter);
    }
}
