/*
 * Connects InventoryResultActivity's annotated fields and click handler to its views for the
 * ButterKnife library. The one-argument constructor searches the activity's window decor view. The
 * two-argument constructor assigns each field, failing through Utils when a required id is missing
 * or has the wrong type, and sends clicks on the three clickable views to target.onViewClicked.
 * unbind undoes all of this and may run only once per binding.
 */
package com.zalrobex.warehouse.activity.inventory;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.view.MyListView;

public class InventoryResultActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null once unbind has run, and that null is how a repeated
   * unbind is detected.
   */
  private InventoryResultActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners later.
   */
  private View view2131427854;

  private View view2131427441;

  private View view2131427417;

  @UiThread
  public InventoryResultActivity_ViewBinding(InventoryResultActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content lies
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventoryResultActivity_ViewBinding(final InventoryResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView returns the raw view because it needs both the cast and a listener; the
    // description string names the field and method in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    view2131427854 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the click to the
    // activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in a single call.
    target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
    target.titleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvAinventory = Utils.findRequiredViewAsType(source, R.id.tv_ainventory, "field 'tvAinventory'", TextView.class);
    target.tvTinventory = Utils.findRequiredViewAsType(source, R.id.tv_tinventory, "field 'tvTinventory'", TextView.class);
    target.tvDifferencecount = Utils.findRequiredViewAsType(source, R.id.tv_differencecount, "field 'tvDifferencecount'", TextView.class);
    target.mlvDifferent = Utils.findRequiredViewAsType(source, R.id.mlv_different, "field 'mlvDifferent'", MyListView.class);
    target.llDifference = Utils.findRequiredViewAsType(source, R.id.ll_difference, "field 'llDifference'", LinearLayout.class);
    target.llInventorySuccess = Utils.findRequiredViewAsType(source, R.id.ll_inventory_success, "field 'llInventorySuccess'", LinearLayout.class);
    target.llInventoryErr = Utils.findRequiredViewAsType(source, R.id.ll_inventory_err, "field 'llInventoryErr'", LinearLayout.class);
    // The re-inventory button follows the same find, cast, store and listen pattern as the back
    // image.
    view = Utils.findRequiredView(source, R.id.btn_reInventory, "field 'btnReInventory' and method 'onViewClicked'");
    target.btnReInventory = Utils.castView(view, R.id.btn_reInventory, "field 'btnReInventory'", Button.class);
    view2131427441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view2131427417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryResultActivity target = this.target;
    // Calling unbind a second time throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.titleLeftImg = null;
    target.titleLeftTxt = null;
    target.titleCenterTxt = null;
    target.titleRightTxt = null;
    target.titleRightImg = null;
    target.imgStatus = null;
    target.tvStatus = null;
    target.tvDate = null;
    target.tvAinventory = null;
    target.tvTinventory = null;
    target.tvDifferencecount = null;
    target.mlvDifferent = null;
    target.llDifference = null;
    target.llInventorySuccess = null;
    target.llInventoryErr = null;
    target.btnReInventory = null;
    target.btnConfirm = null;

    // Removing the listeners stops the views from holding these listener objects, which in turn
    // refer to the activity.
    view2131427854.setOnClickListener(null);
    view2131427854 = null;
    view2131427441.setOnClickListener(null);
    view2131427441 = null;
    view2131427417.setOnClickListener(null);
    view2131427417 = null;
  }
}
