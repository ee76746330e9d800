/*
 * Connects OutExchangeGoodsFragment's three view fields to the views with matching ids under a
 * root view, and releases them on unbind. The fragment must not use those fields before the
 * constructor runs, and unbind works only once.
 */
package com.zalrobex.warehouse.activity.instock.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zalrobex.warehouse.R;

public class OutExchangeGoodsFragment_ViewBinding implements Unbinder {
  private OutExchangeGoodsFragment target;

  @UiThread
  public OutExchangeGoodsFragment_ViewBinding(OutExchangeGoodsFragment target, View source) {
    this.target = target;

    // Fails if the id is not found or the view is not of the stated class; the quoted text names
    // the field in that error.
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.lvOutWarehouse = Utils.findRequiredViewAsType(source, R.id.lv_out_warehouse, "field 'lvOutWarehouse'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutExchangeGoodsFragment target = this.target;
    // The first unbind nulls target, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references leaves the fragment holding none of the bound views.
    target.llNoData = null;
    target.lvOutWarehouse = null;
    target.refresh = null;
  }
}
