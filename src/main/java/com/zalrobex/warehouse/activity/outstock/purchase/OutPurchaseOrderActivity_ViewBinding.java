/*
 * Connects OutPurchaseOrderActivity's title bar to its layout: it stores the centre and right
 * title text views in the activity and routes clicks on the right text and the left image to the
 * activity's onViewClicked(View), which picks the action by view ID. unbind nulls the stored
 * fields and removes both listeners, and throws if called a second time.
 */
package com.zalrobex.warehouse.activity.outstock.purchase;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;

public class OutPurchaseOrderActivity_ViewBinding implements Unbinder {
  private OutPurchaseOrderActivity target;

  private View viewTitleRightTxt;
  private View viewTitleLeftImg;

  @UiThread
  public OutPurchaseOrderActivity_ViewBinding(OutPurchaseOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutPurchaseOrderActivity_ViewBinding(final OutPurchaseOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_right_txt, "field 'titleRightTxt' and method 'onViewClicked'");
    target.titleRightTxt = Utils.castView(view, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
    viewTitleRightTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
    // The left image is looked up only for its click; no activity field receives it, so unbind
    // only has to clear its listener.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    viewTitleLeftImg = view;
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
    OutPurchaseOrderActivity target = this.target;
    // target is nulled first so that a repeated unbind fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRightTxt = null;
    target.titleCenterTxt = null;

    viewTitleRightTxt.setOnClickListener(null);
    viewTitleRightTxt = null;
    viewTitleLeftImg.setOnClickListener(null);
    viewTitleLeftImg = null;
  }
}
