package com.zalrobex.petrochina.sale.main.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.VisitPlanInfo;

import java.util.List;

/**
 * Rows of the visit plan list. A plan not yet executed (status "1") offers the menu of execute,
 * modify and delete; one in progress ("2") offers 执行; the others only their details.
 */
public class VisitPlanAdapter extends BaseQuickAdapter<VisitPlanInfo, BaseViewHolder> {

    private Context context;

    public VisitPlanAdapter(Context context, List<VisitPlanInfo> data) {
        super(R.layout.item_visit_plan, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, VisitPlanInfo item) {
        String status = item.getStatus();
        holder.setText(R.id.tv_visit_plan_name, item.getVisitplanName())
                .setText(R.id.tv_visit_plan_status, item.getStatusName())
                .setText(R.id.tv_visit_plan_time, item.getStartDate() + " 至 " + item.getEndDate())
                .setText(R.id.tv_visit_plan_shop_num, "拜访门店：" + item.getStoreNum() + "家，未拜访：" + item.getNoStoreNum() + "家")
                .setGone(R.id.ll_visit_plan_function, "1".equals(status))
                .setGone(R.id.btn_visit_plan_execute, "2".equals(status))
                .setGone(R.id.btn_visit_plan_details, !"2".equals(status))
                .addOnClickListener(R.id.ll_visit_plan_function)
                .addOnClickListener(R.id.btn_visit_plan_execute)
                .addOnClickListener(R.id.btn_visit_plan_details);
        ((TextView) holder.getView(R.id.tv_visit_plan_status)).setTextColor(context.getResources().getColor(
                "2".equals(status) ? R.color.color00A5FF : R.color.color999999));
    }
}
