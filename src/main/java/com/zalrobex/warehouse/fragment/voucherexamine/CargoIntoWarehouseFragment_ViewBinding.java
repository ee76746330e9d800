/*
 * Binds CargoIntoWarehouseFragment's three view fields to the views with matching ids in an
 * inflated layout, and sets them back to null on unbind.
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

public class CargoIntoWarehouseFragment_ViewBinding implements Unbinder {
  private CargoIntoWarehouseFragment target;

  /**
   * Each lookup throws if its id is absent or the view has another type, naming the field in the
   * message, so a layout lacking one of these views fails when binding.
   */
  @UiThread
  public CargoIntoWarehouseFragment_ViewBinding(CargoIntoWarehouseFragment target, View source) {
    this.target = target;

    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.lvOutindent = Utils.findRequiredViewAsType(source, R.id.lv_outindent, "field 'lvOutindent'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a second unbind hits the IllegalStateException
    // instead of running again; afterwards the fragment's view fields are null.
    CargoIntoWarehouseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoData = null;
    target.lvOutindent = null;
    target.refresh = null;
  }
}
