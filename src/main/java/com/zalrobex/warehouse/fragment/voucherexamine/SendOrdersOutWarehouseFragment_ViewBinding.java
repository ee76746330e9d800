/*
 * Connects SendOrdersOutWarehouseFragment's three view fields to views found by id under a layout
 * root, and clears them again when unbound.
 */
package com.zalrobex.warehouse.fragment.voucherexamine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zalrobex.warehouse.R;

public class SendOrdersOutWarehouseFragment_ViewBinding implements Unbinder {
  private SendOrdersOutWarehouseFragment target;

  @UiThread
  public SendOrdersOutWarehouseFragment_ViewBinding(SendOrdersOutWarehouseFragment target, View source) {
    this.target = target;

    // A lookup throws an exception naming the field if the id is absent or the view has the wrong
    // type, so none of these fields is left null.
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.lvOutindent = Utils.findRequiredViewAsType(source, R.id.lv_outindent, "field 'lvOutindent'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendOrdersOutWarehouseFragment target = this.target;
    // Unbinding twice throws because target is already null, so each binding is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoData = null;
    target.lvOutindent = null;
    target.refresh = null;
  }
}
