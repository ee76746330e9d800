/*
 * Displays the images attached to a visit record, loading each ImgBean's URL through GlideUtils
 * into the row's icon. The icon itself is the child-click target, so a tap on an image reaches the
 * adapter's child-click listener with that image's position.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.VisitRecordDtBean;
import com.zalrobex.petrochina.sale.util.GlideUtils;

import java.util.List;

public class VisitRecordDetailAdapter extends BaseQuickAdapter<VisitRecordDtBean.ImgBean, BaseViewHolder> {
    private Context context;

    public VisitRecordDetailAdapter(Context context, List<VisitRecordDtBean.ImgBean> data) {
        super(R.layout.visit_record_dettail_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, VisitRecordDtBean.ImgBean item) {
        holder.addOnClickListener(R.id.record_dt_iv_icon);
        ImageView iv = holder.getView(R.id.record_dt_iv_icon);
        GlideUtils.setImageSrc(context, iv, item.getImgUrl());
    }
}
