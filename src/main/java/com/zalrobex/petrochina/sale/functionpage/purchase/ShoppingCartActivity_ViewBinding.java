/*
 * Binds ShoppingCartActivity's three view fields in the form Butter Knife uses, and routes clicks
 * on the back, clear and submit views to its onViewClicked. Each clickable view is kept in its own
 * field because unbind must reach it again to remove the listener. Unbind nulls the activity's
 * fields at the same time, and a second unbind throws.
 */
package com.zalrobex.petrochina.sale.functionpage.purchase;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;

public class ShoppingCartActivity_ViewBinding implements Unbinder {
  private ShoppingCartActivity target;

  private View viewTitleBack;

  private View viewShoppingBtClean;

  private View viewShoppingBtnSubmit;

  @UiThread
  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
    // Looks ids up from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingCartActivity_ViewBinding(final ShoppingCartActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is absent or of the wrong type, naming the field in
    // the message.
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.shoppingRlvList = Utils.findRequiredViewAsType(source, R.id.shopping_rlv_list, "field 'shoppingRlvList'", RecyclerView.class);
    target.shoppingTvNum = Utils.findRequiredViewAsType(source, R.id.shopping_tv_num, "field 'shoppingTvNum'", TextView.class);
    // All three clicks go to the same onViewClicked, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    // The debouncing listener drops a click that comes before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_bt_clean, "method 'onViewClicked'");
    viewShoppingBtClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_btn_submit, "method 'onViewClicked'");
    viewShoppingBtnSubmit = view;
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
    ShoppingCartActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTitle = null;
    target.shoppingRlvList = null;
    target.shoppingTvNum = null;

    // The listeners capture the activity, so they are cleared to release it.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewShoppingBtClean.setOnClickListener(null);
    viewShoppingBtClean = null;
    viewShoppingBtnSubmit.setOnClickListener(null);
    viewShoppingBtnSubmit = null;
  }
}
