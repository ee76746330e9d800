/*
 * Lists one row per barcode in a trace, and each row nests its own vertical list of that barcode's
 * records. onCreateViewHolder inflates item_trace into a TraceBoxViewHolder. onBindViewHolder
 * hands the VoListBeanX at that position to setData, which labels the barcode and attaches a fresh
 * TraceBarAdapter over the barcode's record list.
 */
package com.zalrobex.warehouse.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.bean.gjw.TraceDetailsBean;

import java.util.List;

class TraceBoxAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final LayoutInflater inflter;
    /**
     * Barcode entries as passed in; must be non-null since getItemCount reads its size.
     */
    private final List<TraceDetailsBean.DataBean.VoListBeanXX.VoListBeanX> voList;

    TraceBoxAdapter(Context context, List<TraceDetailsBean.DataBean.VoListBeanXX.VoListBeanX> voListBean) {
        this.context = context;
        this.voList = voListBean;
        this.inflter = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return voList.size();
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TraceBoxViewHolder(context, inflter.inflate(R.layout.item_trace, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only TraceBoxViewHolder.
        TraceBoxViewHolder viewHolder = (TraceBoxViewHolder) holder;
        viewHolder.setData(voList.get(position));
    }

    class TraceBoxViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_logisticsinfo)
        TextView tvLogisticsinfo;
        @BindView(R.id.rv_trace_product)
        RecyclerView rvTraceBar;
        private final Context context;

        public TraceBoxViewHolder(Context context, @NonNull View view) {
            super(view);
            this.context = context;
            ButterKnife.bind(this, view);
        }

        @SuppressLint("SetTextI18n")
        public void setData(TraceDetailsBean.DataBean.VoListBeanXX.VoListBeanX voListBeanX) {
            tvProductName.setText("桶码：" + voListBeanX.getBarcode());
            // A new inner adapter is built on each bind so that a recycled row shows this
            // barcode's records, not the previous one's; the record list must be non-null because
            // TraceBarAdapter reads its size.
            TraceBarAdapter traceBarAdapter = new TraceBarAdapter(context, voListBeanX.getVoList());
            // The inner list gets a LinearLayoutManager, which is vertical by default, and it is
            // set before the adapter.
            rvTraceBar.setLayoutManager(new LinearLayoutManager(context));
            rvTraceBar.setAdapter(traceBarAdapter);
        }
    }
}
