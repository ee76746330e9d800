/*
 * Attaches the purchase-in activity's views to its fields and routes taps on eight of them to the
 * activity's single onViewClicked(View) handler. The constructor looks up each view by id in a
 * source view tree, casts it to the field's type and stores it on the target activity. Each view
 * that gets a click listener is also kept in a private field so unbind can detach that listener
 * later. unbind reverses all of this and may run only once per binding.
 */
package com.zalrobex.warehouse.activity.instock.purchase;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

/**
 * One instance serves one activity; it holds the target only until unbind clears it.
 */
public class InPurchaseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks it to detect a second call.
   */
  private InPurchaseActivity target;

  /**
   * Each of these fields is set only for a view that got a click listener, so unbind can remove
   * the listener without another id lookup.
   */
  private View etSearchView;

  private View btnSelectView;

  private View btnSearchView;

  private View llScanView;

  private View btnAddView;

  private View btnSubmitNumberView;

  private View btnSubmitOrderView;

  private View btnGetinfoAllView;

  /**
   * Searches the window's decor view, so the activity's layout must already be inflated, otherwise
   * the required lookups fail.
   */
  @UiThread
  public InPurchaseActivity_ViewBinding(InPurchaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required, so a layout missing any of these ids fails during construction
   * with the description passed to that call.
   */
  @UiThread
  public InPurchaseActivity_ViewBinding(final InPurchaseActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; the view is found untyped first so the same
    // reference can be cast into the field and also given a listener.
    View view;
    // Views that only display or hold data are found and cast in one step and get no listener.
    target.titleLeftImg = Utils.findRequiredViewAsType(source, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
    target.titleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.tvOrderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tvOrderid'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.tvTotalcount = Utils.findRequiredViewAsType(source, R.id.tv_totalcount, "field 'tvTotalcount'", TextView.class);
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", MyListView.class);
    target.tvWaittotalcount = Utils.findRequiredViewAsType(source, R.id.tv_waittotalcount, "field 'tvWaittotalcount'", TextView.class);
    target.lvWaitgoods = Utils.findRequiredViewAsType(source, R.id.lv_waitgoods, "field 'lvWaitgoods'", MyListView.class);
    // The search box is an EditText, yet it still gets a click listener that forwards to the
    // shared handler.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    // Kept so unbind can clear this listener even after the target's etSearch field is nulled.
    etSearchView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, and it passes the tapped view on
    // so one handler can tell the eight sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select, "field 'btnSelect' and method 'onViewClicked'");
    target.btnSelect = Utils.castView(view, R.id.btn_select, "field 'btnSelect'", Button.class);
    btnSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The search row and the edit field for added items are bound for display only; their taps are
    // not forwarded.
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_scan, "field 'llScan' and method 'onViewClicked'");
    target.llScan = Utils.castView(view, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    llScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etAdd = Utils.findRequiredViewAsType(source, R.id.et_add, "field 'etAdd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvScanTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_scanTotalCount, "field 'tvScanTotalCount'", TextView.class);
    target.lvScanGoods = Utils.findRequiredViewAsType(source, R.id.lv_scanGoods, "field 'lvScanGoods'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.btn_submitNumber, "field 'btnSubmitNumber' and method 'onViewClicked'");
    target.btnSubmitNumber = Utils.castView(view, R.id.btn_submitNumber, "field 'btnSubmitNumber'", Button.class);
    btnSubmitNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submitOrder, "field 'btnSubmitOrder' and method 'onViewClicked'");
    target.btnSubmitOrder = Utils.castView(view, R.id.btn_submitOrder, "field 'btnSubmitOrder'", Button.class);
    btnSubmitOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_getinfo_all, "field 'btnGetinfoAll' and method 'onViewClicked'");
    target.btnGetinfoAll = Utils.castView(view, R.id.btn_getinfo_all, "field 'btnGetinfoAll'", Button.class);
    btnGetinfoAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The full scanned-goods list is a RecyclerView, unlike the other goods lists, which are
    // MyListView.
    target.lvScanGoodsAll = Utils.findRequiredViewAsType(source, R.id.lv_scanGoods_all, "field 'lvScanGoodsAll'", RecyclerView.class);
    target.llyScanGoodsAll = Utils.findRequiredViewAsType(source, R.id.lly_scanGoods_all, "field 'llyScanGoodsAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the view fields below can
    // still be nulled through it.
    InPurchaseActivity target = this.target;
    // A second call finds the field already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the activity's view references lets the view tree be collected even if the
    // activity object lives on.
    target.titleLeftImg = null;
    target.titleLeftTxt = null;
    target.titleCenterTxt = null;
    target.titleRightTxt = null;
    target.titleRightImg = null;
    target.tvOrderid = null;
    target.tvDate = null;
    target.tvSupplier = null;
    target.tvTotalcount = null;
    target.lvGoods = null;
    target.tvWaittotalcount = null;
    target.lvWaitgoods = null;
    target.etSearch = null;
    target.btnSelect = null;
    target.btnSearch = null;
    target.llSearch = null;
    target.llScan = null;
    target.etAdd = null;
    target.btnAdd = null;
    target.tvScanTotalCount = null;
    target.lvScanGoods = null;
    target.btnSubmitNumber = null;
    target.btnSubmitOrder = null;
    target.btnGetinfoAll = null;
    target.lvScanGoodsAll = null;
    target.llyScanGoodsAll = null;

    // Clearing each listener drops the anonymous inner class, which holds the target activity, so
    // the views no longer reach the activity.
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    btnSelectView.setOnClickListener(null);
    btnSelectView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    llScanView.setOnClickListener(null);
    llScanView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnSubmitNumberView.setOnClickListener(null);
    btnSubmitNumberView = null;
    btnSubmitOrderView.setOnClickListener(null);
    btnSubmitOrderView = null;
    btnGetinfoAllView.setOnClickListener(null);
    btnGetinfoAllView = null;
  }
}
