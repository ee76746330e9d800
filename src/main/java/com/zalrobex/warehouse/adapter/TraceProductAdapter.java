/*
 * Displays one row per box in a trace result. Each row shows the box code and hosts its own
 * vertical RecyclerView, filled by a TraceBoxAdapter with that box's items. TraceResultAdapter's
 * holders create this adapter with a product's list, so three adapter levels nest product, box and
 * box contents. Rows are inflated from the shared trace item layout, and the logistics line of
 * that layout is hidden here.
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

public class TraceProductAdapter extends RecyclerView.Adapter {

    private final List<TraceDetailsBean.DataBean.VoListBeanXX> voList;
    private final LayoutInflater inflater;
    private final Context context;

    TraceProductAdapter(Context context, List<TraceDetailsBean.DataBean.VoListBeanXX> voList) {
        this.context = context;
        this.voList = voList;
        inflater = LayoutInflater.from(context);

    }
    @Override
    public int getItemCount() {
        return voList.size();
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout's root layout params are not resolved against
        // the RecyclerView.
        return new TraceProductViewHoler(context, inflater.inflate(R.layout.item_trace, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TraceProductViewHoler) holder).setData(voList.get(position));
    }

    class TraceProductViewHoler extends RecyclerView.ViewHolder {
        private final Context context;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_logisticsinfo)
        TextView tvLogisticsinfo;
        @BindView(R.id.rv_trace_product)
        RecyclerView rvTraceBox;

        TraceProductViewHoler(Context context, View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.context = context;
        }



        @SuppressLint("SetTextI18n")
        public void setData(TraceDetailsBean.DataBean.VoListBeanXX productBean) {
            // Set on every bind rather than once, because a recycled holder keeps whatever
            // visibility it had before.
            tvLogisticsinfo.setVisibility(View.GONE);
            tvProductName.setText("箱码：" + productBean.getBoxcode());

            // A fresh nested adapter and layout manager are built on each bind, so rebinding a
            // recycled row fully replaces the inner list of the previous box.
            TraceBoxAdapter adapter = new TraceBoxAdapter(context, productBean.getVoList());
            rvTraceBox.setLayoutManager(new LinearLayoutManager(context));
            rvTraceBox.setAdapter(adapter);
        }
    }
}
