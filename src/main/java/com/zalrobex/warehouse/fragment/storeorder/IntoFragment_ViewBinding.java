/*
 * Binds three views of the incoming-bill list screen into an IntoFragment's fields when
 * constructed, and each lookup fails if its id or type does not match. unbind nulls them again,
 * and since no listeners are attached here, it has nothing else to undo.
 */
package com.zalrobex.warehouse.fragment.storeorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zalrobex.warehouse.R;

public class IntoFragment_ViewBinding implements Unbinder {
  private IntoFragment target;

  @UiThread
  public IntoFragment_ViewBinding(IntoFragment target, View source) {
    this.target = target;

    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.lvIntoorout = Utils.findRequiredViewAsType(source, R.id.lv_intoorout, "field 'lvIntoorout'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntoFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoData = null;
    target.lvIntoorout = null;
    target.refresh = null;
  }
}
