/*
 * Connects the fragment's three view fields to views found by id in the given layout and clears
 * them on unbind. findRequiredViewAsType throws if an id is absent or has another type, so the
 * layout must hold all three.
 */
package com.zalrobex.warehouse.fragment.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zalrobex.warehouse.R;

public class UnfinishedStatementFragment_ViewBinding implements Unbinder {
  private UnfinishedStatementFragment target;

  @UiThread
  public UnfinishedStatementFragment_ViewBinding(UnfinishedStatementFragment target, View source) {
    this.target = target;

    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.lvIntoorout = Utils.findRequiredViewAsType(source, R.id.lv_intoorout, "field 'lvIntoorout'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnfinishedStatementFragment target = this.target;
    // unbind nulls the stored target first, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the fragment's view fields are null until a new binding is made.
    target.llNoData = null;
    target.lvIntoorout = null;
    target.refresh = null;
  }
}
