/*
 * Fills the eight TextView fields of TraceBarAdapter.TraceBarViewHolder from one trace-record row
 * and can null them again. The holder's constructor triggers it via ButterKnife.bind, so these
 * lookups run once per created holder, not once per bind.
 */
package com.zalrobex.warehouse.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;

public class TraceBarAdapter$TraceBarViewHolder_ViewBinding implements Unbinder {
  private TraceBarAdapter.TraceBarViewHolder target;

  @UiThread
  public TraceBarAdapter$TraceBarViewHolder_ViewBinding(TraceBarAdapter.TraceBarViewHolder target,
      View source) {
    this.target = target;

    // Every id must exist in the row as a TextView, including the three optional lines that
    // setData hides or shows. A missing id or a view of another type throws, naming the field.
    target.tvProductId = Utils.findRequiredViewAsType(source, R.id.tv_product_id, "field 'tvProductId'", TextView.class);
    target.tvProductOutType = Utils.findRequiredViewAsType(source, R.id.tv_product_out_type, "field 'tvProductOutType'", TextView.class);
    target.tvProductDate = Utils.findRequiredViewAsType(source, R.id.tv_product_date, "field 'tvProductDate'", TextView.class);
    target.tvProductOwner = Utils.findRequiredViewAsType(source, R.id.tv_product_owner, "field 'tvProductOwner'", TextView.class);
    target.tvProductSource = Utils.findRequiredViewAsType(source, R.id.tv_product_source, "field 'tvProductSource'", TextView.class);
    target.tvOutboundTarget = Utils.findRequiredViewAsType(source, R.id.tv_outbound_target, "field 'tvOutboundTarget'", TextView.class);
    target.tvActualOutboundTarget = Utils.findRequiredViewAsType(source, R.id.tv_actual_outbound_target, "field 'tvActualOutboundTarget'", TextView.class);
    target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tvOperator'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TraceBarAdapter.TraceBarViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so a repeated unbind fails at the null check instead of nulling
    // the fields twice.
    this.target = null;

    target.tvProductId = null;
    target.tvProductOutType = null;
    target.tvProductDate = null;
    target.tvProductOwner = null;
    target.tvProductSource = null;
    target.tvOutboundTarget = null;
    target.tvActualOutboundTarget = null;
    target.tvOperator = null;
  }
}
