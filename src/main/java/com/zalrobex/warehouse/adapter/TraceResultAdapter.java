/*
 * Top level of the trace result list: one row per product entry, showing the product name and a
 * nested RecyclerView driven by a TraceProductAdapter over that product's boxes. Data flows from
 * the DataBean list given to the constructor, through each holder's setData, into a new inner
 * adapter on every bind. The list is held by reference, so changes to it appear only after the
 * caller notifies this adapter.
 */
package com.zalrobex.warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.bean.gjw.TraceDetailsBean;

import java.util.List;

public class TraceResultAdapter extends RecyclerView.Adapter {
    private final List<TraceDetailsBean.DataBean> beanData;
    private final LayoutInflater inflate;
    private final Context context;

    public TraceResultAdapter(Context context, List<TraceDetailsBean.DataBean> beanData) {
        this.context = context;
        this.beanData = beanData;
        inflate = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return beanData.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same trace item layout as the box level, inflated with no parent. The holder
        // keeps the adapter's context so it can build inner lists.
        return new TraceResultViewHolder(context, inflate.inflate(R.layout.item_trace, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TraceResultViewHolder) holder).setData(beanData.get(position));
    }

    class TraceResultViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_logisticsinfo)
        TextView tvLogisticsinfo;
        @BindView(R.id.rv_trace_product)
        RecyclerView rvTraceProduct;

        private final Context context;

        public TraceResultViewHolder(Context context, View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.context = context;
        }

        public void setData(TraceDetailsBean.DataBean dataBean) {
            tvLogisticsinfo.setVisibility(View.GONE);

            tvProductName.setText("产品名称：" + dataBean.getProductName());

            // Rebuilt on each bind so that a recycled row shows only the boxes of the product now
            // at this position.
            TraceProductAdapter adapter = new TraceProductAdapter(context, dataBean.getVoList());
            rvTraceProduct.setLayoutManager(new LinearLayoutManager(context));
            rvTraceProduct.setAdapter(adapter);
        }
    }
}
