/*
 * Looks up the title bar views and the list of incoming records in the given view tree and assigns
 * them to the activity's fields. On unbind it nulls them again, so the activity no longer holds
 * them. Each lookup is required: a missing id or a view of the wrong type stops binding with an
 * error that quotes the field description string.
 */
package com.zalrobex.warehouse.activity.instock;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;

public class IntoWarehouseManagementActivity_ViewBinding implements Unbinder {
  private IntoWarehouseManagementActivity target;

  @UiThread
  public IntoWarehouseManagementActivity_ViewBinding(IntoWarehouseManagementActivity target) {
    // Without an explicit root, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntoWarehouseManagementActivity_ViewBinding(IntoWarehouseManagementActivity target,
      View source) {
    this.target = target;

    target.titleLeftImg = Utils.findRequiredViewAsType(source, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
    target.titleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.rvIntoWarehouse = Utils.findRequiredViewAsType(source, R.id.rv_into_warehouse, "field 'rvIntoWarehouse'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntoWarehouseManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above rather than null the
    // fields twice.
    this.target = null;

    target.titleLeftImg = null;
    target.titleLeftTxt = null;
    target.titleCenterTxt = null;
    target.titleRightTxt = null;
    target.titleRightImg = null;
    target.rvIntoWarehouse = null;
  }
}
