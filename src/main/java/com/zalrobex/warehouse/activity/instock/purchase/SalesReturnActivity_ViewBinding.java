/*
 * Wires the title bar's left image in SalesReturnActivity to onViewClicked, which closes the
 * screen. The view is kept in titleLeftImgView so unbind can remove the listener, and unbind
 * throws if it is called twice.
 */
package com.zalrobex.warehouse.activity.instock.purchase;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;

public class SalesReturnActivity_ViewBinding implements Unbinder {
  private SalesReturnActivity target;

  private View titleLeftImgView;

  @UiThread
  public SalesReturnActivity_ViewBinding(SalesReturnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesReturnActivity_ViewBinding(final SalesReturnActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    titleLeftImgView = view;
    // The debouncing listener ignores taps that arrive before the previous click has been handled,
    // so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
  }
}
