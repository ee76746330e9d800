/*
 * Connects the three annotated view fields of CultivateItemFragment to views in the inflated
 * layout, and clears them again on unbind.
 */
package com.zalrobex.petrochina.sale.functionpage.cultivate.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;

public class CultivateItemFragment_ViewBinding implements Unbinder {
  private CultivateItemFragment target;

  @UiThread
  public CultivateItemFragment_ViewBinding(CultivateItemFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, and names
    // the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.llySelectLvel = Utils.findRequiredViewAsType(source, R.id.lly_select_lvel, "field 'llySelectLvel'", LinearLayout.class);
    target.llySelectSpce = Utils.findRequiredViewAsType(source, R.id.lly_select_spce, "field 'llySelectSpce'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CultivateItemFragment target = this.target;
    // Clearing target first makes a second unbind fail rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.recyclerView = null;
    target.llySelectLvel = null;
    target.llySelectSpce = null;
  }
}
