/*
 * Connects MarketingManagementActivity to its layout. The constructor finds each required view and
 * casts the ones the activity declares as fields. It attaches debouncing listeners that forward
 * clicks to onViewClicked for the back button and the two amount rows. unbind clears those fields
 * and listeners and throws if called a second time.
 */
package com.zalrobex.petrochina.sale.terminal;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;

public class MarketingManagementActivity_ViewBinding implements Unbinder {
  private MarketingManagementActivity target;

  private View titleBackView;
  /**
   * The two amount rows have no activity field. They are held only here so unbind can remove their
   * listeners.
   */
  private View llyMarketingCostAmountView;
  private View llyHasBeenUsedAmountView;

  @UiThread
  public MarketingManagementActivity_ViewBinding(MarketingManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketingManagementActivity_ViewBinding(final MarketingManagementActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", Button.class);
    // The three amount views are display-only, so they are found and cast without a listener.
    target.tvMarketingCostAmount = Utils.findRequiredViewAsType(source, R.id.tv_marketing_cost_amount, "field 'tvMarketingCostAmount'", TextView.class);
    target.tvHasBeenUsedAmount = Utils.findRequiredViewAsType(source, R.id.tv_has_been_used_amount, "field 'tvHasBeenUsedAmount'", TextView.class);
    target.tvSxAmount = Utils.findRequiredViewAsType(source, R.id.tv_sx_amount, "field 'tvSxAmount'", TextView.class);
    // This view is looked up only for its click listener. The error message names just the method
    // because no field receives the view.
    view = Utils.findRequiredView(source, R.id.lly_marketing_cost_amount, "method 'onViewClicked'");
    llyMarketingCostAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_has_been_used_amount, "method 'onViewClicked'");
    llyHasBeenUsedAmountView = view;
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
    MarketingManagementActivity target = this.target;
    // target is cleared first, so a repeated unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleTitle = null;
    target.titleRight = null;
    target.tvMarketingCostAmount = null;
    target.tvHasBeenUsedAmount = null;
    target.tvSxAmount = null;

    // Removing the listeners drops the views' references back to this binding and the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    llyMarketingCostAmountView.setOnClickListener(null);
    llyMarketingCostAmountView = null;
    llyHasBeenUsedAmountView.setOnClickListener(null);
    llyHasBeenUsedAmountView = null;
  }
}
