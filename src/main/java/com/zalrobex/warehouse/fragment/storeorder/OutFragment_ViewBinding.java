/*
 * Binds the outgoing-bill list screen's no-data view, refresh layout and list into an OutFragment,
 * failing at construction if any id or type does not match. unbind nulls those three fields and
 * may run only once.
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

public class OutFragment_ViewBinding implements Unbinder {
  private OutFragment target;

  @UiThread
  public OutFragment_ViewBinding(OutFragment target, View source) {
    this.target = target;

    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
    target.lvIntoorout = Utils.findRequiredViewAsType(source, R.id.lv_intoorout, "field 'lvIntoorout'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutFragment target = this.target;
    // Throws on a second unbind because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoData = null;
    target.refresh = null;
    target.lvIntoorout = null;
  }
}
