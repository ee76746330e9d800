/*
 * Binds InventoryActivity's five views and connects the back image to its no-argument
 * onViewClicked. Only that image gets a listener, so it alone is remembered for unbind, which
 * nulls all five fields, detaches the listener and throws on a second call.
 */
package com.zalrobex.warehouse.activity.inventory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zalrobex.warehouse.R;

public class InventoryActivity_ViewBinding implements Unbinder {
  private InventoryActivity target;

  /**
   * Kept only so unbind can detach the listener set on the back image.
   */
  private View titleLeftImgClickView;

  @UiThread
  public InventoryActivity_ViewBinding(InventoryActivity target) {
    // Searches from the decor view, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventoryActivity_ViewBinding(InventoryActivity target, View source) {
    this.target = target;

    View view;
    // Throws if title_left_img is missing, with a message naming both the field and the click
    // method.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    titleLeftImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the target method takes no argument.
        target.onViewClicked();
      }
    });
    // The other four views get no listener; each lookup throws if its id is missing or the view
    // has another type.
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
    target.lvInventory = Utils.findRequiredViewAsType(source, R.id.lv_inventory, "field 'lvInventory'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryActivity target = this.target;
    // target is cleared by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftImg = null;
    target.titleCenterTxt = null;
    target.llNoData = null;
    target.refresh = null;
    target.lvInventory = null;

    // Detaching the listener ends the anonymous class's reference to the activity.
    titleLeftImgClickView.setOnClickListener(null);
    titleLeftImgClickView = null;
  }
}
