/*
 * Shows each stock-take task from InventoryBean.DataBean in an item_stock_take_task row: five
 * labelled text fields, a result badge, an action button and a status line. convert reads three
 * string codes from the item. result decides the badge text and whether the badge is visible,
 * canaccess decides whether the action button is visible, and status maps codes 1 to 5 onto a
 * status label. Only the action button is registered for child clicks, so the host handles its
 * taps through the adapter's child-click listener.
 */
package com.zalrobex.petrochina.sale.functionpage.inventory.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.functionpage.inventory.bean.InventoryBean;

import java.util.List;

public class StockTakeAdapter extends BaseQuickAdapter<InventoryBean.DataBean, BaseViewHolder> {


    public StockTakeAdapter(Context context , List<InventoryBean.DataBean> list) {
        super(R.layout.item_stock_take_task, list);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, InventoryBean.DataBean item) {
        TextView tv_stock_take_task_name = helper.getView(R.id.tv_stock_take_task_name);
        tv_stock_take_task_name.setText("盘点任务名称：" + item.getTaskname());

        TextView tv_stock_take_task_start_time = helper.getView(R.id.tv_stock_take_task_start_time);
        tv_stock_take_task_start_time.setText("盘点开始时间：" + item.getStarttime());

        TextView tv_stock_take_task_end_time = helper.getView(R.id.tv_stock_take_task_end_time);
        tv_stock_take_task_end_time.setText("盘点结束时间：" + item.getEndtime());

        TextView tv_stock_take_task_dealers = helper.getView(R.id.tv_stock_take_task_dealers);
        tv_stock_take_task_dealers.setText("盘点商：" + item.getDealer());

        TextView tv_stock_take_task_category = helper.getView(R.id.tv_stock_take_task_category);
        tv_stock_take_task_category.setText("盘点品类：" + item.getCategory());
        // The click is registered whether or not the button ends up visible. When the button is
        // GONE it simply receives no taps.
        helper.addOnClickListener(R.id.btn_stock_take_task_state);

        TextView tv_stock_take_task_state = helper.getView(R.id.tv_stock_take_task_state);
        Button btn_stock_take_task_state = helper.getView(R.id.btn_stock_take_task_state);
        Button btn_stock_take_task_status = helper.getView(R.id.btn_stock_take_task_status);
        String s = "";
        // Integer.parseInt throws NumberFormatException for a non-numeric result; a null or empty
        // result counts as 0. Results 1 and 2 show the badge with their own text.
        switch (item.getResult() == null || item.getResult().isEmpty() ? 0 : Integer.parseInt(item.getResult())) {
            case 1:
                s = "正常";
                btn_stock_take_task_status.setVisibility(View.VISIBLE);
                btn_stock_take_task_state.setBackgroundResource(R.drawable.btn_cr25);
                btn_stock_take_task_state.setTextColor(Color.WHITE);
                break;
            case 2:
                s = "异常";
                btn_stock_take_task_status.setVisibility(View.VISIBLE);
                btn_stock_take_task_state.setBackgroundResource(R.drawable.btn_cr25);
                btn_stock_take_task_state.setTextColor(Color.WHITE);
                break;
            // Any other number, for example 0, hides the badge and leaves s empty.
            default:
                btn_stock_take_task_status.setVisibility(View.GONE);
                break;
        }
        // Runs for every result, so the badge is never tappable. In the default case s is empty,
        // which clears text left over from a recycled row.
        btn_stock_take_task_status.setClickable(false);
        btn_stock_take_task_status.setText(s);

        // Only the exact string 0 hides the action button. Null or any other value shows it with
        // the start label, the btn_cor25 background and clickable set. Both branches reset the
        // background and text colour, so a recycled row does not keep the other branch's style.
        if ("0".equals(item.getCanaccess())) {
            btn_stock_take_task_state.setVisibility(View.GONE);
            btn_stock_take_task_state.setBackgroundResource(R.drawable.btn_cr25);
            btn_stock_take_task_state.setTextColor(Color.WHITE);
        } else {
            btn_stock_take_task_state.setClickable(true);
            btn_stock_take_task_state.setVisibility(View.VISIBLE);
            btn_stock_take_task_state.setText("开始盘点");
            btn_stock_take_task_state.setBackgroundResource(R.drawable.btn_cor25);
            btn_stock_take_task_state.setTextColor(Color.WHITE);
        }

        // The same parse rule as result applies, so a non-numeric status throws. For example,
        // status 3 selects the result-confirmation label and 5 selects the failure label.
        switch (Integer.parseInt(item.getStatus())) {
            case 1:
                tv_stock_take_task_state.setText("盘点状态：未开始");
                break;
            case 2:
                tv_stock_take_task_state.setText("盘点状态：进行中");
                break;
            case 3:
                tv_stock_take_task_state.setText("盘点状态：结果确认中");
                break;
            case 4:
                tv_stock_take_task_state.setText("盘点状态：已结束");
                break;
            case 5:
                tv_stock_take_task_state.setText("盘点状态：失败");
                break;
            // An unknown code clears the text, so a recycled row shows no stale status.
            default:
                tv_stock_take_task_state.setText("");
                break;
        }

    }
}
