/*
 * Binds the shops of a visit plan. It first uses the item's status string to choose which status
 * controls are visible, then fills in the labelled shop name, contact, phone and address. The
 * function button is registered as a child click for the hosting screen.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.VisitPlanInfo;

import java.util.List;

public class VisitPlanExecuteShopAdapter extends BaseQuickAdapter<VisitPlanInfo.VisitPlanShopInfo, BaseViewHolder> {

    private Context context;

    public VisitPlanExecuteShopAdapter(Context context, List<VisitPlanInfo.VisitPlanShopInfo> data) {
        super(R.layout.item_visit_plan_execute_shop, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, VisitPlanInfo.VisitPlanShopInfo item) {
        String status = item.getStatus();

        // Status "0" shows the action button and hides the completion block.
        if ("0".equals(status)) {
            holder.setVisible(R.id.visit_plan_tv_functionitem, true);
            holder.setGone(R.id.ll_visit_plan_complete_status, false);
        } else {
            // Status "2" hides the action button and shows the completion block labelled with the
            // visit type: "1" means an in-store visit and "2" a phone visit.
            if ("2".equals(status)) {
                String type = item.getType();
                if ("1".equals(type)) {
                    holder.setText(R.id.tv_visit_type_name, "到店拜访");
                } else if ("2".equals(type)) {
                    holder.setText(R.id.tv_visit_type_name, "电话拜访");
                }
                holder.setGone(R.id.visit_plan_tv_functionitem, false);
                holder.setVisible(R.id.ll_visit_plan_complete_status, true);
            } else {
                // Any other status, including null, hides both the button and the completion
                // block. The constant-first equals calls make null fall through to this branch.
                holder.setGone(R.id.visit_plan_tv_functionitem, false);
                holder.setGone(R.id.ll_visit_plan_complete_status, false);
            }
        }

        holder.setText(R.id.tv_visit_plan_shop_name, "门店名称：" + item.getMdName())
                .setText(R.id.tv_visit_plan_contact, "联系人：" + item.getContacts())
                .setText(R.id.tv_visit_plan_phone, "电话：" + item.getPhone())
                .setText(R.id.tv_visit_plan_address, "地址：" + item.getDetailAddress())
                .addOnClickListener(R.id.visit_plan_tv_functionitem);
    }
}
