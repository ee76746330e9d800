/*
 * Wires the views of a MainActivity's layout into its fields and routes taps on five row
 * containers to its onViewClicked method, then undoes that wiring on unbind. The constructor looks
 * up ten required image and text views by id. It then keeps each clickable container in its own
 * field so unbind can detach its listener later. Construct it on the UI thread once the layout is
 * in place; unbind works once, and a second call throws.
 */
package com.zalrobex.petrochina.sale.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind clears it; a null value marks the bindings as already cleared.
   */
  private MainActivity target;

  private View view7f090299;

  private View view7f090298;

  private View view7f09029a;

  private View view7f09029b;

  private View view7f090297;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type; the quoted string names the field
    // in that error.
    target.mainIvHome = Utils.findRequiredViewAsType(source, R.id.main_iv_home, "field 'mainIvHome'", ImageView.class);
    target.mainTvHome = Utils.findRequiredViewAsType(source, R.id.main_tv_home, "field 'mainTvHome'", TextView.class);
    target.mainLvFunction = Utils.findRequiredViewAsType(source, R.id.main_lv_function, "field 'mainLvFunction'", ImageView.class);
    target.mainTvFunction = Utils.findRequiredViewAsType(source, R.id.main_tv_function, "field 'mainTvFunction'", TextView.class);
    target.mainLvMine = Utils.findRequiredViewAsType(source, R.id.main_lv_mine, "field 'mainLvMine'", ImageView.class);
    target.mainTvMine = Utils.findRequiredViewAsType(source, R.id.main_tv_mine, "field 'mainTvMine'", TextView.class);
    target.mainIvTerminal = Utils.findRequiredViewAsType(source, R.id.main_iv_terminal, "field 'mainIvTerminal'", ImageView.class);
    target.mainTvTerminal = Utils.findRequiredViewAsType(source, R.id.main_tv_terminal, "field 'mainTvTerminal'", TextView.class);
    target.mainIvData = Utils.findRequiredViewAsType(source, R.id.main_iv_data, "field 'mainIvData'", ImageView.class);
    target.mainTvData = Utils.findRequiredViewAsType(source, R.id.main_tv_data, "field 'mainTvData'", TextView.class);
    // The same local is reused for each container, and storing it in a field right after lookup is
    // what lets unbind remove its listener.
    view = Utils.findRequiredView(source, R.id.main_ll_home, "method 'onViewClicked'");
    view7f090299 = view;
    // The debouncing listener drops rapid repeat taps. All five containers share onViewClicked,
    // which has to tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_ll_function, "method 'onViewClicked'");
    view7f090298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_ll_mine, "method 'onViewClicked'");
    view7f09029a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_ll_terminal, "method 'onViewClicked'");
    view7f09029b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_ll_data, "method 'onViewClicked'");
    view7f090297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call stops here instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the activity stop holding its views after unbind.
    target.mainIvHome = null;
    target.mainTvHome = null;
    target.mainLvFunction = null;
    target.mainTvFunction = null;
    target.mainLvMine = null;
    target.mainTvMine = null;
    target.mainIvTerminal = null;
    target.mainTvTerminal = null;
    target.mainIvData = null;
    target.mainTvData = null;

    // Removing each listener drops the anonymous class's reference back to the activity.
    view7f090299.setOnClickListener(null);
    view7f090299 = null;
    view7f090298.setOnClickListener(null);
    view7f090298 = null;
    view7f09029a.setOnClickListener(null);
    view7f09029a = null;
    view7f09029b.setOnClickListener(null);
    view7f09029b = null;
    view7f090297.setOnClickListener(null);
    view7f090297 = null;
  }
}
