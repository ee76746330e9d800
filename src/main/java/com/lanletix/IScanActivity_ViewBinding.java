/*
 * Binds IScanActivity's views and click handling in ButterKnife's style. The constructor looks up
 * each view id under a root view, stores it in the activity's field and attaches a debouncing
 * click listener to the three clickable images, all of which call onViewClicked. It keeps those
 * three views so unbind can detach their listeners and clear every field; unbind may run only
 * once.
 */
package com.lanletix;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;

public class IScanActivity_ViewBinding implements Unbinder {
  private IScanActivity target;

  private View viewTitleLeftImg;

  private View viewIvInPurchase;

  private View viewIvInAdjust;

  @UiThread
  public IScanActivity_ViewBinding(IScanActivity target) {
    // Searches from the window's decor view, so the layout must already be set; IScanActivity
    // binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IScanActivity_ViewBinding(final IScanActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes this lookup throw, and the description string names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    viewTitleLeftImg = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before handing the view on,
    // so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These text and image views only get looked up and cast; none of them takes clicks.
    target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
    target.titleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_in_purchase, "field 'ivInPurchase' and method 'onViewClicked'");
    target.ivInPurchase = Utils.castView(view, R.id.iv_in_purchase, "field 'ivInPurchase'", ImageView.class);
    viewIvInPurchase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_in_adjust, "field 'ivInAdjust' and method 'onViewClicked'");
    target.ivInAdjust = Utils.castView(view, R.id.iv_in_adjust, "field 'ivInAdjust'", ImageView.class);
    viewIvInAdjust = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IScanActivity target = this.target;
    // A second call finds target null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftImg = null;
    target.titleLeftTxt = null;
    target.titleCenterTxt = null;
    target.titleRightTxt = null;
    target.titleRightImg = null;
    target.ivInPurchase = null;
    target.ivInAdjust = null;

    // Detaching the listeners drops their references to the activity captured in the constructor.
    viewTitleLeftImg.setOnClickListener(null);
    viewTitleLeftImg = null;
    viewIvInPurchase.setOnClickListener(null);
    viewIvInPurchase = null;
    viewIvInAdjust.setOnClickListener(null);
    viewIvInAdjust = null;
  }
}
