/*
 * Connects SubmitOrderSucActivity's three annotated TextViews and its three clickable views to the
 * layout through Butter Knife. The constructor resolves each view by id and routes clicks on back,
 * order and confirm to the single onViewClicked handler. unbind clears the fields and listeners,
 * and may run only once.
 */
package com.zalrobex.petrochina.sale.functionpage.purchase;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;

public class SubmitOrderSucActivity_ViewBinding implements Unbinder {
  private SubmitOrderSucActivity target;

  private View titleBackView;

  private View orderButtonView;

  private View sureButtonView;

  @UiThread
  public SubmitOrderSucActivity_ViewBinding(SubmitOrderSucActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitOrderSucActivity_ViewBinding(final SubmitOrderSucActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field in its message, if the id is missing
    // from the layout or the view has another type.
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.smbOrdTvNum = Utils.findRequiredViewAsType(source, R.id.smb_ord_tv_num_value, "field 'smbOrdTvNum'", TextView.class);
    target.smbOrdTvGoods = Utils.findRequiredViewAsType(source, R.id.smb_ord_tv_goods_name, "field 'smbOrdTvGoods'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.smb_ord_btn_order, "method 'onViewClicked'");
    orderButtonView = view;
    // The debouncing listener ignores clicks that arrive before its re-enable has been posted
    // after the previous one, so a quick double tap opens the details screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.smb_ord_btn_sure, "method 'onViewClicked'");
    sureButtonView = view;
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
    SubmitOrderSucActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTitle = null;
    target.smbOrdTvNum = null;
    target.smbOrdTvGoods = null;

    // Each of the three clickable views is held only so its listener can be removed here.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    orderButtonView.setOnClickListener(null);
    orderButtonView = null;
    sureButtonView.setOnClickListener(null);
    sureButtonView = null;
  }
}
