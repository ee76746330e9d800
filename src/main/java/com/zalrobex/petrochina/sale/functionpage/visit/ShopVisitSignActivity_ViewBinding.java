/*
 * Connects a ShopVisitSignActivity to its layout. The constructor looks up four views by id and
 * writes them into the activity's fields, then sends clicks on the back button and on the sign
 * button to the activity's onViewClicked. unbind reverses all of this and can run only once, since
 * it throws when target is already null.
 */
package com.zalrobex.petrochina.sale.functionpage.visit;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;

public class ShopVisitSignActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; null afterwards means the bindings are cleared.
   */
  private ShopVisitSignActivity target;

  /**
   * The clicked views are kept here only so that unbind can detach their listeners later.
   */
  private View viewTitleBack;

  private View viewBtnSign;

  @UiThread
  public ShopVisitSignActivity_ViewBinding(ShopVisitSignActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopVisitSignActivity_ViewBinding(final ShopVisitSignActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is absent or the view has a
    // different type, so a layout change fails here and not later.
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", Button.class);
    target.shopvisitSignTvShopname = Utils.findRequiredViewAsType(source, R.id.shopvisit_sign_tv_shopname, "field 'shopvisitSignTvShopname'", TextView.class);
    target.shopvisitSignTvAddress = Utils.findRequiredViewAsType(source, R.id.shopvisit_sign_tv_address, "field 'shopvisitSignTvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    // The debouncing listener drops rapid repeat taps, so one press runs onViewClicked once; both
    // buttons share that method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopvisit_sign_btn_sign, "method 'onViewClicked'");
    viewBtnSign = view;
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
    ShopVisitSignActivity target = this.target;
    // A second unbind ends here, so the target must be read and cleared before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTitle = null;
    target.titleRight = null;
    target.shopvisitSignTvShopname = null;
    target.shopvisitSignTvAddress = null;

    // Clearing the listeners drops the anonymous classes, which keep a reference to the activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewBtnSign.setOnClickListener(null);
    viewBtnSign = null;
  }
}
