/*
 * Wires the layout's views into InventoryDetailActivity's fields and routes clicks on the back
 * button and the two warehouse-record rows to the activity's onViewClicked. The two-argument
 * constructor does all lookups against one root view, and unbind reverses that work by nulling the
 * activity fields and detaching the listeners it set. Every lookup is required, so the activity's
 * content view must be in place before construction, and unbind may run only once per binding.
 */
package com.zalrobex.petrochina.sale.functionpage.inventory;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;

public class InventoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null so that a second unbind call can be detected and
   * rejected.
   */
  private InventoryDetailActivity target;

  /**
   * Clickable views are kept here as well as in the activity so unbind can still detach their
   * listeners after the activity fields are nulled.
   */
  private View viewTitleBack;

  private View viewIntoWarehouseRecord;

  private View viewOutWarehouseRecord;

  @UiThread
  public InventoryDetailActivity_ViewBinding(InventoryDetailActivity target) {
    // The window's decor view is the root of the whole activity hierarchy, so every id below is
    // searched from the top.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventoryDetailActivity_ViewBinding(final InventoryDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description text goes into the exception message when the id is missing, naming both the
    // field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    viewTitleBack = view;
    // Debouncing drops a click that follows too soon after the previous one; the activity tells
    // the three clickable views apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", Button.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvCurrentInventory = Utils.findRequiredViewAsType(source, R.id.tv_current_inventory, "field 'tvCurrentInventory'", TextView.class);
    target.tvTotalInventory = Utils.findRequiredViewAsType(source, R.id.tv_total_inventory, "field 'tvTotalInventory'", TextView.class);
    target.tvCurrentMonthIntoWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_current_month_into_warehouse, "field 'tvCurrentMonthIntoWarehouse'", TextView.class);
    target.tvCurrentMonthOutWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_current_month_out_warehouse, "field 'tvCurrentMonthOutWarehouse'", TextView.class);
    target.tvDealersName = Utils.findRequiredViewAsType(source, R.id.tv_dealers_name, "field 'tvDealersName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_into_warehouse_record, "field 'rlIntoWarehouseRecord' and method 'onViewClicked'");
    target.rlIntoWarehouseRecord = Utils.castView(view, R.id.rl_into_warehouse_record, "field 'rlIntoWarehouseRecord'", RelativeLayout.class);
    viewIntoWarehouseRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_out_warehouse_record, "field 'rlOutWarehouseRecord' and method 'onViewClicked'");
    target.rlOutWarehouseRecord = Utils.castView(view, R.id.rl_out_warehouse_record, "field 'rlOutWarehouseRecord'", RelativeLayout.class);
    viewOutWarehouseRecord = view;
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
    InventoryDetailActivity target = this.target;
    // A second call finds target already null and fails here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleTitle = null;
    target.titleRight = null;
    target.tvGoodsName = null;
    target.tvCurrentInventory = null;
    target.tvTotalInventory = null;
    target.tvCurrentMonthIntoWarehouse = null;
    target.tvCurrentMonthOutWarehouse = null;
    target.tvDealersName = null;
    target.rlIntoWarehouseRecord = null;
    target.rlOutWarehouseRecord = null;

    // Each listener holds target through its anonymous class, so clearing them stops the views
    // from keeping the activity alive.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewIntoWarehouseRecord.setOnClickListener(null);
    viewIntoWarehouseRecord = null;
    viewOutWarehouseRecord.setOnClickListener(null);
    viewOutWarehouseRecord = null;
  }
}
