/*
 * Connects StoreOrderManagerActivity's annotated fields to the views in its layout and sends taps
 * on the left title image to onViewClicked. The one-argument constructor searches the window's
 * decor view. The two-argument constructor looks up each view by id and throws if a required view
 * is missing or has the wrong type. unbind undoes this once, nulling the fields and removing the
 * listener; a second call throws IllegalStateException.
 */
package com.zalrobex.warehouse.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalrobex.warehouse.R;

public class StoreOrderManagerActivity_ViewBinding implements Unbinder {
  private StoreOrderManagerActivity target;

  private View viewTitleLeftImg;

  @UiThread
  public StoreOrderManagerActivity_ViewBinding(StoreOrderManagerActivity target) {
    // The activity's content view must already be set, because every bound id is searched for
    // under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreOrderManagerActivity_ViewBinding(final StoreOrderManagerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    // Assigning the target's fields directly needs them to be package-visible, so they cannot be
    // made private in the activity.
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    viewTitleLeftImg = view;
    // DebouncingOnClickListener drops taps that come in quick succession, so a burst of clicks
    // does not call onViewClicked and finish repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
    target.titleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.tabStoreorder = Utils.findRequiredViewAsType(source, R.id.tab_storeorder, "field 'tabStoreorder'", TabLayout.class);
    target.vpVoucher = Utils.findRequiredViewAsType(source, R.id.vp_voucher, "field 'vpVoucher'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreOrderManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftImg = null;
    target.titleLeftTxt = null;
    target.titleCenterTxt = null;
    target.titleRightTxt = null;
    target.titleRightImg = null;
    target.tabStoreorder = null;
    target.vpVoucher = null;

    // The listener is removed through the saved view reference, because the titleLeftImg field was
    // already nulled above.
    viewTitleLeftImg.setOnClickListener(null);
    viewTitleLeftImg = null;
  }
}
