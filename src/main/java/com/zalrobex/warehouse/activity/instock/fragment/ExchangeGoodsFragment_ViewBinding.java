/*
 * Fills ExchangeGoodsFragment's list, refresh layout and no-data view from a root view the caller
 * passes in, and clears them again on unbind. No click listeners are set, so unbind only nulls the
 * three fields and marks itself cleared; a second call throws.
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

public class ExchangeGoodsFragment_ViewBinding implements Unbinder {
  private ExchangeGoodsFragment target;

  /**
   * The caller must pass the fragment's inflated root view, since no constructor here finds one
   * itself; each lookup throws if its id is missing or the view has another type.
   */
  @UiThread
  public ExchangeGoodsFragment_ViewBinding(ExchangeGoodsFragment target, View source) {
    this.target = target;

    target.lvExchangegoods = Utils.findRequiredViewAsType(source, R.id.lv_exchangegoods, "field 'lvExchangegoods'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind hit the check above.
    this.target = null;

    target.lvExchangegoods = null;
    target.refresh = null;
    target.llNoData = null;
  }
}
