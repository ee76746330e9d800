/*
 * Connects the title bar's left image to the order activity's onViewClicked, which closes the
 * screen, and detaches that listener on unbind.
 */
package com.zalrobex.warehouse.activity.instock.purchase;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;

public class InPurchaseOrderActivity_ViewBinding implements Unbinder {
  private InPurchaseOrderActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity has no field for this view.
   */
  private View titleLeftImgView;

  @UiThread
  public InPurchaseOrderActivity_ViewBinding(InPurchaseOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InPurchaseOrderActivity_ViewBinding(final InPurchaseOrderActivity target, View source) {
    this.target = target;

    View view;
    // The view is found but never stored on the target, because only the click is bound.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    titleLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the listener is removed, so a repeated call throws instead of
    // touching a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
  }
}
