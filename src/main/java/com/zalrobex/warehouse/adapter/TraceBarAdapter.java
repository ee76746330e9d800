/*
 * Lists trace records in a RecyclerView, one row per VoListBean. Each row shows a serial number,
 * type text, creation date, owner and source, plus three optional lines that appear only when
 * their value is non-empty. TraceBoxAdapter creates one of these adapters per barcode row and
 * hands it that barcode's record list. onCreateViewHolder inflates item_trace_details into a
 * TraceBarViewHolder, whose fields ButterKnife fills. onBindViewHolder then passes the record at
 * that position to setData, which rewrites the views.
 */
package com.zalrobex.warehouse.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.bean.gjw.TraceDetailsBean;

import java.util.List;

public class TraceBarAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * Created once from the adapter's context and reused for every row inflation.
     */
    private final LayoutInflater inflter;
    /**
     * Records shown in list order and held as passed in; getItemCount calls size on it, so it must
     * not be null.
     */
    private final List<TraceDetailsBean.DataBean.VoListBeanXX.VoListBeanX.VoListBean> voList;

    public TraceBarAdapter(Context context, List<TraceDetailsBean.DataBean.VoListBeanXX.VoListBeanX.VoListBean> voListBean) {
        this.context = context;
        this.voList = voListBean;
        this.inflter = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return voList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored because there is only one row kind, which is what lets
        // onBindViewHolder cast every holder to TraceBarViewHolder.
        return new TraceBarViewHolder(context, inflter.inflate(R.layout.item_trace_details, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TraceBarViewHolder viewHolder = (TraceBarViewHolder) holder;
        viewHolder.setData(voList.get(position));
    }

    class TraceBarViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_product_id)
        TextView tvProductId;
        @BindView(R.id.tv_product_out_type)
        TextView tvProductOutType;
        @BindView(R.id.tv_product_date)
        TextView tvProductDate;
        @BindView(R.id.tv_product_owner)
        TextView tvProductOwner;
        @BindView(R.id.tv_product_source)
        TextView tvProductSource;
        @BindView(R.id.tv_outbound_target)
        TextView tvOutboundTarget;
        @BindView(R.id.tv_actual_outbound_target)
        TextView tvActualOutboundTarget;
        @BindView(R.id.tv_operator)
        TextView tvOperator;
        private final Context context;

        public TraceBarViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("SetTextI18n")
        public void setData(TraceDetailsBean.DataBean.VoListBeanXX.VoListBeanX.VoListBean voListBean) {

            String sourceItem = voListBean.getSourceTargetName();
            String targetItem = voListBean.getTargetName();
            String type = voListBean.getType();
            String operator = voListBean.getOperator();
            // The type text and the in/out value are joined with no separator: type A and value B
            // give the label followed by AB, while an empty or null type leaves only B.
            if (type != null && !type.isEmpty()) {//出入库类型
                tvProductOutType.setText("出入库类型：" + type + voListBean.getInOrOut());
            } else {
                tvProductOutType.setText("出入库类型：" + voListBean.getInOrOut());
            }

            if (sourceItem != null && !sourceItem.isEmpty()) {//预计出库目标
                // Visibility is set on both branches because a recycled holder may still be hidden
                // from an earlier record that lacked this value.
                tvOutboundTarget.setVisibility(View.VISIBLE);
                tvOutboundTarget.setText("预计出库目标：" + sourceItem);
            } else {
                tvOutboundTarget.setVisibility(View.GONE);
            }

            if (targetItem != null && !targetItem.isEmpty()) {//实际出库目标
                tvActualOutboundTarget.setVisibility(View.VISIBLE);
                tvActualOutboundTarget.setText("实际出库目标：" + targetItem);
            } else {
                tvActualOutboundTarget.setVisibility(View.GONE);
            }

            if (operator != null && !operator.isEmpty()) {//操作员
                tvOperator.setVisibility(View.VISIBLE);
                tvOperator.setText("操作员：" + operator);
            } else {
                tvOperator.setVisibility(View.GONE);
            }
            // These four lines are never hidden here; a null value appears as the text null after
            // its label, because of Java string concatenation.
            tvProductId.setText("单据号：" + voListBean.getSerialNo());
            tvProductDate.setText("时间：" + voListBean.getCreateDateStr());
            tvProductOwner.setText("商品所属人：" + voListBean.getOwnerName());
            tvProductSource.setText("商品来源：" + voListBean.getSourceName());


        }
    }
}
