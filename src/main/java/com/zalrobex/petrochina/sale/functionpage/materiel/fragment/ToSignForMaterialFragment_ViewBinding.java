/*
 * Binds the list and the refresh layout of ToSignForMaterialFragment from its root view, and
 * clears both on unbind. Both ids must exist in the layout with matching types, or the constructor
 * throws. unbind throws IllegalStateException if it is called a second time.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ToSignForMaterialFragment_ViewBinding implements Unbinder {
  private ToSignForMaterialFragment target;

  @UiThread
  public ToSignForMaterialFragment_ViewBinding(ToSignForMaterialFragment target, View source) {
    this.target = target;

    target.rvPublicList = Utils.findRequiredViewAsType(source, R.id.rv_public_list, "field 'rvPublicList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToSignForMaterialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its view references after unbind.
    target.rvPublicList = null;
    target.refreshLayout = null;
  }
}
