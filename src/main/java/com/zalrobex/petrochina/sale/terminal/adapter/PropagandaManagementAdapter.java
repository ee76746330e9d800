/*
 * Shows promotional entries with a name and a picture loaded through GlideUtils. Each row exposes
 * three child click targets to the owner's item-child-click listener: the picture, an edit button
 * and a details button.
 */
package com.zalrobex.petrochina.sale.terminal.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.terminal.bean.PropagandaManagementListBean;
import com.zalrobex.petrochina.sale.util.GlideUtils;

import java.util.List;

public class PropagandaManagementAdapter extends BaseQuickAdapter<PropagandaManagementListBean.DataBean, BaseViewHolder> {
    /**
     * Kept because GlideUtils.setImageSrc needs a context on every bind.
     */
    private final Context                                           context;

    public PropagandaManagementAdapter(Context context, List<PropagandaManagementListBean.DataBean> data) {
        super(R.layout.item_propaganda_management, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PropagandaManagementListBean.DataBean item) {
        TextView tvPropagandaName = helper.getView(R.id.tv_propaganda_name);
        tvPropagandaName.setText(item.getName());
        ImageView ivPropagandaPicture = helper.getView(R.id.iv_propaganda_picture);
        GlideUtils.setImageSrc(context, ivPropagandaPicture, item.getImgUrl());
        // All three targets go to the same listener, which tells them apart by the clicked view's
        // id.
        helper.addOnClickListener(R.id.iv_propaganda_picture);
        helper.addOnClickListener(R.id.btn_editor);
        helper.addOnClickListener(R.id.btn_details);
    }
}
