/*
 * Connects SalesReturnFrament's three view fields to views in the inflated layout and later
 * releases them. The constructor looks up each id in source and fails at once if one is missing or
 * has another type. unbind clears the fields and may run only once.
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

public class SalesReturnFrament_ViewBinding implements Unbinder {
  private SalesReturnFrament target;

  @UiThread
  public SalesReturnFrament_ViewBinding(SalesReturnFrament target, View source) {
    this.target = target;

    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.lvSendbackgoods = Utils.findRequiredViewAsType(source, R.id.lv_sendbackgoods, "field 'lvSendbackgoods'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesReturnFrament target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoData = null;
    target.lvSendbackgoods = null;
    target.refresh = null;
  }
}
