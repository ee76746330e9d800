/*
 * Fills a TraceProductViewHoler's two text fields and its nested list field with views looked up
 * by id in the given item view, and clears them again on unbind. Each lookup is required, so a
 * missing id or a wrong view type fails during construction.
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

public class TraceProductAdapter$TraceProductViewHoler_ViewBinding implements Unbinder {
  private TraceProductAdapter.TraceProductViewHoler target;

  @UiThread
  public TraceProductAdapter$TraceProductViewHoler_ViewBinding(
      TraceProductAdapter.TraceProductViewHoler target, View source) {
    this.target = target;

    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvLogisticsinfo = Utils.findRequiredViewAsType(source, R.id.tv_logisticsinfo, "field 'tvLogisticsinfo'", TextView.class);
    target.rvTraceBox = Utils.findRequiredViewAsType(source, R.id.rv_trace_product, "field 'rvTraceBox'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TraceProductAdapter.TraceProductViewHoler target = this.target;
    // The holder reference is nulled on the next line, so a second unbind call lands here and
    // throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductName = null;
    target.tvLogisticsinfo = null;
    target.rvTraceBox = null;
  }
}
