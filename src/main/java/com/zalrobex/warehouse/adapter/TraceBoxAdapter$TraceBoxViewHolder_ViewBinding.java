/*
 * Looks up a trace box row's two TextViews and its nested RecyclerView, stores them on
 * TraceBoxAdapter.TraceBoxViewHolder, and releases them on unbind.
 */
package com.zalrobex.warehouse.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;

public class TraceBoxAdapter$TraceBoxViewHolder_ViewBinding implements Unbinder {
  private TraceBoxAdapter.TraceBoxViewHolder target;

  @UiThread
  public TraceBoxAdapter$TraceBoxViewHolder_ViewBinding(TraceBoxAdapter.TraceBoxViewHolder target,
      View source) {
    this.target = target;

    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvLogisticsinfo = Utils.findRequiredViewAsType(source, R.id.tv_logisticsinfo, "field 'tvLogisticsinfo'", TextView.class);
    // The field rvTraceBar is read from the rv_trace_product id; the row must have a RecyclerView
    // there or this throws.
    target.rvTraceBar = Utils.findRequiredViewAsType(source, R.id.rv_trace_product, "field 'rvTraceBar'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TraceBoxAdapter.TraceBoxViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first turns any second unbind into the exception above.
    this.target = null;

    target.tvProductName = null;
    target.tvLogisticsinfo = null;
    target.rvTraceBar = null;
  }
}
