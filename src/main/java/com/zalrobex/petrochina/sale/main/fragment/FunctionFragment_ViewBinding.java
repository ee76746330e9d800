/*
 * Connects FunctionFragment's five view fields to views looked up by id in the inflated layout,
 * and sets them back to null on unbind.
 */
package com.zalrobex.petrochina.sale.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.view.MyRecyclerView;

public class FunctionFragment_ViewBinding implements Unbinder {
  private FunctionFragment target;

  @UiThread
  public FunctionFragment_ViewBinding(FunctionFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so the layout must hold all five ids.
    target.fcRlvBusiness = Utils.findRequiredViewAsType(source, R.id.fc_rlv_business, "field 'fcRlvBusiness'", MyRecyclerView.class);
    target.fcRlvData = Utils.findRequiredViewAsType(source, R.id.fc_rlv_data, "field 'fcRlvData'", RecyclerView.class);
    target.fcRlvDocument = Utils.findRequiredViewAsType(source, R.id.fc_rlv_document, "field 'fcRlvDocument'", RecyclerView.class);
    target.fcRlvPlay = Utils.findRequiredViewAsType(source, R.id.fc_rlv_play, "field 'fcRlvPlay'", RecyclerView.class);
    target.systemName = Utils.findRequiredViewAsType(source, R.id.system_name, "field 'systemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw instead of touching the
    // fragment again.
    this.target = null;

    target.fcRlvBusiness = null;
    target.fcRlvData = null;
    target.fcRlvDocument = null;
    target.fcRlvPlay = null;
    target.systemName = null;
  }
}
