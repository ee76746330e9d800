/*
 * Builds the rows of a stock-count task list shown in InventoryActivity. Each row shows task name,
 * times, category and dealer. It also shows a result badge decoded from result and a status text
 * decoded from status. A start button opens InventoryAddActivity with the task id. Rows are
 * recycled through a ViewHolder kept in the view tag. getItem returns null and getItemId returns
 * 0, so callers must read beans from the list they passed in.
 */
package com.zalrobex.warehouse.adapter.inventory;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.activity.inventory.InventoryActivity;
import com.zalrobex.warehouse.activity.inventory.InventoryAddActivity;
import com.zalrobex.warehouse.bean.gjw.InventoryBean;

import java.util.List;

public class InventoryAdapter extends BaseAdapter {
    private final List<InventoryBean.DataBean> datas;
    /**
     * Typed as InventoryActivity, so this adapter is tied to that screen, which it also uses to
     * start InventoryAddActivity.
     */
    private final InventoryActivity context;

    public InventoryAdapter(InventoryActivity context, List<InventoryBean.DataBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // The row is inflated with a null parent, so the layout_* attributes on
            // item_inventory's root view are not applied.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inventory, null);
            viewHolder = new ViewHolder(view);
            convertView = view;
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final InventoryBean.DataBean bean = datas.get(position);

        String statusStr = "";
        // Integer.parseInt throws on a non-numeric result; an empty or missing result and any value
        // but 1 or 2 hide the result button.
        switch (bean.getResult() == null || bean.getResult().isEmpty() ? 0 : Integer.parseInt(bean.getResult())) {
            case 1:
                statusStr = "正常";
                viewHolder.btnStatus.setVisibility(View.VISIBLE);
                break;
            case 2:
                statusStr = "异常";
                viewHolder.btnStatus.setVisibility(View.VISIBLE);
                break;
            default:
                viewHolder.btnStatus.setVisibility(View.GONE);
                break;
        }
        // In the default case statusStr stays "", which also clears text left on a recycled
        // button. For example, result "2" shows 异常, while "" maps to 0 and hides the button.
        viewHolder.btnStatus.setText(statusStr);  //盘点结果
        viewHolder.tvTaskname.setText(bean.getTaskname());  //任务名称
        viewHolder.tvStarttime.setText("开始时间：" + bean.getStarttime()); //开始时间
        viewHolder.tvEndtime.setText("结束时间：" + bean.getEndtime());//结束时间
        viewHolder.tvCategory.setText("盘点品类：" + bean.getCategory());//盘点品类
        viewHolder.tvDealer.setText("盘点商：" +bean.getDealer());//盘点商

        String status = "";
        // status must be a non-null numeric string, or Integer.parseInt throws. For example, "3"
        // gives 结果确认中. Values outside 1 to 5 leave the text empty.
        switch (Integer.parseInt(bean.getStatus())) {
            case 1:
                status = "未开始";
                break;
            case 2:
                status = "进行中";
                break;
            case 3:
                status = "结果确认中";
                break;
            case 4:
                status = "已结束";
                break;
            case 5:
                status = "失败";
                break;
        }
        viewHolder.tvStatus.setText(status);//状态
        //canaccess 为 0 时不可访问，隐藏盘点按钮
        if ("0".equals(bean.getCanaccess())) {
            viewHolder.btnIscheck.setVisibility(View.GONE);
            // Background and colour are still set while hidden, but the text is set only in the
            // visible branch. A row recycled from the hidden branch gets its text back when shown
            // again.
            viewHolder.btnIscheck.setBackgroundResource(R.drawable.in_purchase_disable);
            viewHolder.btnIscheck.setTextColor(Color.parseColor("#979797"));
        } else {
            viewHolder.btnIscheck.setVisibility(View.VISIBLE);
            viewHolder.btnIscheck.setText("开始盘点");
            viewHolder.btnIscheck.setBackgroundResource(R.drawable.in_purchase_usable);
            viewHolder.btnIscheck.setTextColor(Color.WHITE);
        }
        //开始盘点
        viewHolder.btnIscheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, InventoryAddActivity.class);
                intent.putExtra("TaskID", bean.getTaskid());
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter. ButterKnife.bind
     * fills the annotated fields from the row view.
     */
    class ViewHolder {
        @BindView(R.id.tv_taskname)
        TextView tvTaskname;
        @BindView(R.id.tv_starttime)
        TextView tvStarttime;
        @BindView(R.id.tv_endtime)
        TextView tvEndtime;
        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.btn_status)
        Button btnStatus;
        @BindView(R.id.btn_ischeck)
        Button btnIscheck;
        @BindView(R.id.tv_dealer)
        TextView tvDealer;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
