/*
 * Connects InitPurchaseActivity's bound fields to the views of its layout and routes clicks on six
 * views to onViewClicked. The constructor looks up each required view by id and casts it to the
 * field's type. It keeps the clickable views in fields such as view7f0b0133 so that unbind can
 * detach their listeners. unbind clears the target's fields and listeners, and it can run only
 * once.
 */
package com.zalrobex.warehouse.activity.initpurchase;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.view.MyListView;

public class InitPurchaseActivity_ViewBinding implements Unbinder {
  private InitPurchaseActivity target;

  private View view7f0b0133;

  private View view7f0b00bf;

  private View view7f0b0053;

  private View view7f0b007b;

  private View view7f0b0065;

  private View view7f0b020e;

  @UiThread
  public InitPurchaseActivity_ViewBinding(InitPurchaseActivity target) {
    // Binds against the window's decor view, so it must run after the activity's content view is
    // set, or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InitPurchaseActivity_ViewBinding(final InitPurchaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source. The description string names the
    // field and the method for that error message.
    view = Utils.findRequiredView(source, R.id.ll_scan, "field 'llScan' and method 'onViewClicked'");
    target.llScan = Utils.castView(view, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    view7f0b0133 = view;
    // The debouncing listener passes the clicked view to onViewClicked, whose switch on the view
    // id selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_add, "field 'etAdd' and method 'onViewClicked'");
    target.etAdd = Utils.castView(view, R.id.et_add, "field 'etAdd'", EditText.class);
    view7f0b00bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    view7f0b0053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are bound without listeners.
    target.tvScanTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_scanTotalCount, "field 'tvScanTotalCount'", TextView.class);
    target.lvScanGoods = Utils.findRequiredViewAsType(source, R.id.lv_scanGoods, "field 'lvScanGoods'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.btn_submitNumber, "field 'btnSubmitNumber' and method 'onViewClicked'");
    target.btnSubmitNumber = Utils.castView(view, R.id.btn_submitNumber, "field 'btnSubmitNumber'", Button.class);
    view7f0b007b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvInitpurAll = Utils.findRequiredViewAsType(source, R.id.lv_initpur_all, "field 'lvInitpurAll'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_initpur_all, "field 'btnInitpurAll' and method 'onViewClicked'");
    target.btnInitpurAll = Utils.castView(view, R.id.btn_initpur_all, "field 'btnInitpurAll'", Button.class);
    view7f0b0065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llyInitpursAll = Utils.findRequiredViewAsType(source, R.id.lly_initpur_all, "field 'llyInitpursAll'", LinearLayout.class);
    // title_left_img has no field. Only its listener is attached, and the view is kept in
    // view7f0b020e for unbind.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view7f0b020e = view;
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
    InitPurchaseActivity target = this.target;
    // Because target is cleared first, a second unbind throws here instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llScan = null;
    target.etAdd = null;
    target.btnAdd = null;
    target.tvScanTotalCount = null;
    target.lvScanGoods = null;
    target.btnSubmitNumber = null;
    target.lvInitpurAll = null;
    target.btnInitpurAll = null;
    target.llyInitpursAll = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous listeners.
    view7f0b0133.setOnClickListener(null);
    view7f0b0133 = null;
    view7f0b00bf.setOnClickListener(null);
    view7f0b00bf = null;
    view7f0b0053.setOnClickListener(null);
    view7f0b0053 = null;
    view7f0b007b.setOnClickListener(null);
    view7f0b007b = null;
    view7f0b0065.setOnClickListener(null);
    view7f0b0065 = null;
    view7f0b020e.setOnClickListener(null);
    view7f0b020e = null;
  }
}
