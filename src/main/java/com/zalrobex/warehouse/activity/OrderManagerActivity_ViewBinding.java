/*
 * Links the views in OrderManagerActivity's layout to its annotated fields. Both the left title
 * image and the right title text send clicks to one onViewClicked, which tells them apart by view
 * id. unbind nulls every field and removes both listeners. The one-argument constructor searches
 * the activity window's decor view, and any missing required id throws with the field named in the
 * message.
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

public class OrderManagerActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a second unbind call can be detected.
   */
  private OrderManagerActivity target;

  /**
   * Holds the title image separately, so unbind can remove its listener after the target's field
   * is cleared.
   */
  private View viewTitleLeftImg;

  /**
   * Keeps the right title text for the same reason as viewTitleLeftImg.
   */
  private View viewTitleRightTxt;

  @UiThread
  public OrderManagerActivity_ViewBinding(OrderManagerActivity target) {
    // Uses the whole decor view as the lookup root, so ids are found anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderManagerActivity_ViewBinding(final OrderManagerActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup fills both the field and the click binding, so the error text mentions both.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    viewTitleLeftImg = view;
    // The debouncing listener ignores repeated taps until its reset runs on the main loop, so a
    // quick double tap opens SubStoreActivity or finishes only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_txt, "field 'titleRightTxt' and method 'onViewClicked'");
    target.titleRightTxt = Utils.castView(view, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
    viewTitleRightTxt = view;
    // This listener calls the same method as the image listener. The clicked view passed along is
    // what lets onViewClicked's switch choose the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.tabVoucher = Utils.findRequiredViewAsType(source, R.id.tab_voucher, "field 'tabVoucher'", TabLayout.class);
    target.vpVoucher = Utils.findRequiredViewAsType(source, R.id.vp_voucher, "field 'vpVoucher'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderManagerActivity target = this.target;
    // A repeated unbind throws instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftImg = null;
    target.titleLeftTxt = null;
    target.titleCenterTxt = null;
    target.titleRightTxt = null;
    target.titleRightImg = null;
    target.tabVoucher = null;
    target.vpVoucher = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the finished activity.
    viewTitleLeftImg.setOnClickListener(null);
    viewTitleLeftImg = null;
    viewTitleRightTxt.setOnClickListener(null);
    viewTitleRightTxt = null;
  }
}
