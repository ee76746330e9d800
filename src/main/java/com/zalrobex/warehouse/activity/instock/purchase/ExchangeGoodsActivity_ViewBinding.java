/*
 * Wires the title bar's left image to ExchangeGoodsActivity.onViewClicked and removes that
 * listener on unbind. The one-argument constructor searches the activity's whole window. The
 * listener is debounced, so rapid repeated taps are collapsed.
 */
package com.zalrobex.warehouse.activity.instock.purchase;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;

public class ExchangeGoodsActivity_ViewBinding implements Unbinder {
  private ExchangeGoodsActivity target;

  private View titleLeftView;

  @UiThread
  public ExchangeGoodsActivity_ViewBinding(ExchangeGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeGoodsActivity_ViewBinding(final ExchangeGoodsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    // Kept so unbind can detach the listener, because the activity itself holds no field for this
    // view.
    titleLeftView = view;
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
    ExchangeGoodsActivity target = this.target;
    // Throws on a second call, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
