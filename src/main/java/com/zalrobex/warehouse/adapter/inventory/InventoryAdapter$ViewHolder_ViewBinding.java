/*
 * Binds the eight views of one inventory task row into the matching InventoryAdapter.ViewHolder
 * fields and later clears them. The constructor looks up each view by its resource id in source
 * and casts it to TextView or Button. unbind nulls every field and this.target. It may run only
 * once, since a second call finds target null and throws IllegalStateException.
 */
package com.zalrobex.warehouse.adapter.inventory;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;

public class InventoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a repeated call.
   */
  private InventoryAdapter.ViewHolder target;

  @UiThread
  public InventoryAdapter$ViewHolder_ViewBinding(InventoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: an item_inventory layout lacking one of these ids, or holding a
    // view of another type, makes binding throw.
    target.tvTaskname = Utils.findRequiredViewAsType(source, R.id.tv_taskname, "field 'tvTaskname'", TextView.class);
    target.tvStarttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tvStarttime'", TextView.class);
    target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.btnStatus = Utils.findRequiredViewAsType(source, R.id.btn_status, "field 'btnStatus'", Button.class);
    target.btnIscheck = Utils.findRequiredViewAsType(source, R.id.btn_ischeck, "field 'btnIscheck'", Button.class);
    target.tvDealer = Utils.findRequiredViewAsType(source, R.id.tv_dealer, "field 'tvDealer'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field so the holder no longer refers to the row's views once unbound.
    target.tvTaskname = null;
    target.tvStarttime = null;
    target.tvEndtime = null;
    target.tvCategory = null;
    target.btnStatus = null;
    target.btnIscheck = null;
    target.tvDealer = null;
    target.tvStatus = null;
  }
}
