/*
 * Binds the views of PurchaseManageActivity by id and routes their clicks to its onViewClicked
 * through ButterKnife's helpers. The constructor looks up each required view and casts it into the
 * matching activity field. It gives the four clickable ids a DebouncingOnClickListener that
 * forwards the clicked view. The clickable views are kept in fields so unbind can detach their
 * listeners, and unbind also nulls the activity fields and may run only once.
 */
package com.zalrobex.petrochina.sale.functionpage.purchase;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.view.NoScrollViewPager;

public class PurchaseManageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the bindings as cleared.
   */
  private PurchaseManageActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View viewMyShopping;

  private View viewShoppingCar;

  private View viewFranchiser;

  private View viewSearch;

  @UiThread
  public PurchaseManageActivity_ViewBinding(PurchaseManageActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseManageActivity_ViewBinding(final PurchaseManageActivity target, View source) {
    this.target = target;

    View view;
    // Fails with this description, naming the field and method, if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'myShopping' and method 'onViewClicked'");
    target.myShopping = Utils.castView(view, R.id.title_right, "field 'myShopping'", Button.class);
    viewMyShopping = view;
    // Drops a click that follows another too soon, in addition to the activity's own
    // isFastTwiceClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_car_btn, "field 'shoppingCar' and method 'onViewClicked'");
    target.shoppingCar = Utils.castView(view, R.id.shopping_car_btn, "field 'shoppingCar'", Button.class);
    viewShoppingCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_franchiser, "field 'tvFranchiserSelect' and method 'onViewClicked'");
    target.tvFranchiserSelect = Utils.castView(view, R.id.tv_franchiser, "field 'tvFranchiserSelect'", TextView.class);
    viewFranchiser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.ivSeach = Utils.findRequiredViewAsType(source, R.id.pur_manage_iv_search, "field 'ivSeach'", ImageView.class);
    target.stlGoodType = Utils.findRequiredViewAsType(source, R.id.stl_purchase, "field 'stlGoodType'", SlidingTabLayout.class);
    target.vpShop = Utils.findRequiredViewAsType(source, R.id.vp_shop, "field 'vpShop'", NoScrollViewPager.class);
    // The search container has no field; only its click is wired.
    view = Utils.findRequiredView(source, R.id.pur_manage_rtl_search, "method 'onViewClicked'");
    viewSearch = view;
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
    PurchaseManageActivity target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so they no longer hold the views.
    target.myShopping = null;
    target.shoppingCar = null;
    target.tvFranchiserSelect = null;
    target.ivSeach = null;
    target.stlGoodType = null;
    target.vpShop = null;

    // Detaching each listener drops its reference to the activity.
    viewMyShopping.setOnClickListener(null);
    viewMyShopping = null;
    viewShoppingCar.setOnClickListener(null);
    viewShoppingCar = null;
    viewFranchiser.setOnClickListener(null);
    viewFranchiser = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
