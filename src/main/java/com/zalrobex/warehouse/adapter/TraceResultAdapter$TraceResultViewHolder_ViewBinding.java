/*
 * Binds a TraceResultViewHolder's product-name text, logistics text and nested product list to
 * views found by id in the item view, and nulls them on unbind. Every lookup is required, so the
 * item layout must hold all three ids with matching view types.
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

public class TraceResultAdapter$TraceResultViewHolder_ViewBinding implements Unbinder {
  private TraceResultAdapter.TraceResultViewHolder target;

  @UiThread
  public TraceResultAdapter$TraceResultViewHolder_ViewBinding(
      TraceResultAdapter.TraceResultViewHolder target, View source) {
    this.target = target;

    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvLogisticsinfo = Utils.findRequiredViewAsType(source, R.id.tv_logisticsinfo, "field 'tvLogisticsinfo'", TextView.class);
    target.rvTraceProduct = Utils.findRequiredViewAsType(source, R.id.rv_trace_product, "field 'rvTraceProduct'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TraceResultAdapter.TraceResultViewHolder target = this.target;
    // After the first unbind the stored holder is null, so calling unbind again throws rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductName = null;
    target.tvLogisticsinfo = null;
    target.rvTraceProduct = null;
  }
}
