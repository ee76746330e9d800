/*
 * Connects StockTakeDetailsActivity to its layout. The constructor finds each required view by id,
 * checks it against the field's type and stores it in the activity's field. The five clickable
 * views also get a debouncing listener that forwards the click to onViewClicked, and each of these
 * views is kept in a field of this class. unbind later nulls every activity field and removes
 * those five listeners. The description strings passed to each lookup appear only in the error
 * raised when a view is missing or has the wrong type.
 */
package com.zalrobex.petrochina.sale.functionpage.inventory;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.view.MyListView;

public class StockTakeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind call is detected.
   */
  private StockTakeDetailsActivity target;

  /**
   * The view that received a click listener is kept here so unbind can detach it after the
   * activity's own field has been cleared; the four fields below serve the same purpose.
   */
  private View viewTitleBack;

  private View viewTitleRight;

  private View viewBtnEnd;

  private View viewBtnAgain;

  private View viewBtnConfirm;

  @UiThread
  public StockTakeDetailsActivity_ViewBinding(StockTakeDetailsActivity target) {
    // The activity's window decor view is used as the lookup root, so every id must be present in
    // the inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockTakeDetailsActivity_ViewBinding(final StockTakeDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is missing, so a layout without any
    // of these views fails at bind time rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    viewTitleBack = view;
    // The debouncing listener swallows repeat clicks arriving in quick succession, so a fast
    // double tap cannot send the confirm or restart request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that need no click handling are found and cast in one call and are not kept in a field
    // of this class.
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", Button.class);
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStockTakeTaskName = Utils.findRequiredViewAsType(source, R.id.tv_stock_take_task_name, "field 'tvStockTakeTaskName'", TextView.class);
    target.ivStockTakeTaskStatus = Utils.findRequiredViewAsType(source, R.id.iv_stock_take_task_status, "field 'ivStockTakeTaskStatus'", ImageView.class);
    target.tvStockTakeTaskStatus = Utils.findRequiredViewAsType(source, R.id.tv_stock_take_task_status, "field 'tvStockTakeTaskStatus'", TextView.class);
    target.tvStockTakeTaskId = Utils.findRequiredViewAsType(source, R.id.tv_stock_take_task_id, "field 'tvStockTakeTaskId'", TextView.class);
    target.tvStockTakeTaskStartTime = Utils.findRequiredViewAsType(source, R.id.tv_stock_take_task_start_time, "field 'tvStockTakeTaskStartTime'", TextView.class);
    target.tvStockTakeTaskEndTime = Utils.findRequiredViewAsType(source, R.id.tv_stock_take_task_end_time, "field 'tvStockTakeTaskEndTime'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvDealer = Utils.findRequiredViewAsType(source, R.id.tv_dealer, "field 'tvDealer'", TextView.class);
    target.tvCreatorName = Utils.findRequiredViewAsType(source, R.id.tv_creator_name, "field 'tvCreatorName'", TextView.class);
    target.tvCreatorType = Utils.findRequiredViewAsType(source, R.id.tv_creator_type, "field 'tvCreatorType'", TextView.class);
    target.tvTargetName = Utils.findRequiredViewAsType(source, R.id.tv_target_name, "field 'tvTargetName'", TextView.class);
    target.tvTargetRole = Utils.findRequiredViewAsType(source, R.id.tv_target_role, "field 'tvTargetRole'", TextView.class);
    target.tvTargetOrg = Utils.findRequiredViewAsType(source, R.id.tv_target_org, "field 'tvTargetOrg'", TextView.class);
    target.lvCategories = Utils.findRequiredViewAsType(source, R.id.lv_categories, "field 'lvCategories'", MyListView.class);
    target.lvOperators = Utils.findRequiredViewAsType(source, R.id.lv_operators, "field 'lvOperators'", MyListView.class);
    target.tvTheoryInventory = Utils.findRequiredViewAsType(source, R.id.tv_theory_inventory, "field 'tvTheoryInventory'", TextView.class);
    target.tvActualInventory = Utils.findRequiredViewAsType(source, R.id.tv_actual_inventory, "field 'tvActualInventory'", TextView.class);
    target.lvInventoryDiff = Utils.findRequiredViewAsType(source, R.id.lv_inventory_diff, "field 'lvInventoryDiff'", MyListView.class);
    target.llDifference = Utils.findRequiredViewAsType(source, R.id.ll_difference, "field 'llDifference'", LinearLayout.class);
    target.llDetails = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'llDetails'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_end, "field 'btnEnd' and method 'onViewClicked'");
    target.btnEnd = Utils.castView(view, R.id.btn_end, "field 'btnEnd'", Button.class);
    viewBtnEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_again, "field 'btnAgain' and method 'onViewClicked'");
    target.btnAgain = Utils.castView(view, R.id.btn_again, "field 'btnAgain'", Button.class);
    viewBtnAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The confirm bar is bound after its buttons, but it is only a container and gets no listener.
    target.llConfirm = Utils.findRequiredViewAsType(source, R.id.ll_confirm, "field 'llConfirm'", LinearLayout.class);
    target.tvStockTakeWay = Utils.findRequiredViewAsType(source, R.id.tv_stock_take_way, "field 'tvStockTakeWay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockTakeDetailsActivity target = this.target;
    // A second unbind call fails immediately, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so a failure partway through still counts as unbound.
    this.target = null;

    // Every bound field is nulled, so any activity code that touches a view after unbind sees
    // null.
    target.titleBack = null;
    target.titleTitle = null;
    target.titleRight = null;
    target.tvStockTakeTaskName = null;
    target.ivStockTakeTaskStatus = null;
    target.tvStockTakeTaskStatus = null;
    target.tvStockTakeTaskId = null;
    target.tvStockTakeTaskStartTime = null;
    target.tvStockTakeTaskEndTime = null;
    target.tvCategory = null;
    target.tvDealer = null;
    target.tvCreatorName = null;
    target.tvCreatorType = null;
    target.tvTargetName = null;
    target.tvTargetRole = null;
    target.tvTargetOrg = null;
    target.lvCategories = null;
    target.lvOperators = null;
    target.tvTheoryInventory = null;
    target.tvActualInventory = null;
    target.lvInventoryDiff = null;
    target.llDifference = null;
    target.llDetails = null;
    target.btnEnd = null;
    target.btnAgain = null;
    target.btnConfirm = null;
    target.llConfirm = null;
    target.tvStockTakeWay = null;

    // Listeners are removed from the kept views, not from the activity's fields, which were
    // already nulled above.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewBtnEnd.setOnClickListener(null);
    viewBtnEnd = null;
    viewBtnAgain.setOnClickListener(null);
    viewBtnAgain = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
