/*
 * Binds the out-warehouse record screen's eleven views to the activity's fields by id and type.
 * The back button also gets a debounced listener that calls the activity's no-argument
 * onViewClicked. unbind nulls every bound field, detaches that one listener, and throws if the
 * binding was already cleared.
 */
package com.zalrobex.petrochina.sale.functionpage.inventory;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OutWarehouseRecordActivity_ViewBinding implements Unbinder {
  private OutWarehouseRecordActivity target;

  /**
   * The back button is the only view with a listener, so it is the only one kept for unbind to
   * detach.
   */
  private View titleBackView;

  @UiThread
  public OutWarehouseRecordActivity_ViewBinding(OutWarehouseRecordActivity target) {
    // The decor view is the search root, so the content view must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutWarehouseRecordActivity_ViewBinding(final OutWarehouseRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; castView then throws if the view is not a LinearLayout, and the
    // field and method named in the string appear in that error.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no view argument, because only one view routes to it.
        target.onViewClicked();
      }
    });
    // The remaining views are found and type-checked in one call each, and none gets a listener.
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", Button.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvCurrentInventory = Utils.findRequiredViewAsType(source, R.id.tv_current_inventory, "field 'tvCurrentInventory'", TextView.class);
    target.tvTotalInventory = Utils.findRequiredViewAsType(source, R.id.tv_total_inventory, "field 'tvTotalInventory'", TextView.class);
    target.tvCurrentMonthIntoWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_current_month_into_warehouse, "field 'tvCurrentMonthIntoWarehouse'", TextView.class);
    target.tvCurrentMonthOutWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_current_month_out_warehouse, "field 'tvCurrentMonthOutWarehouse'", TextView.class);
    target.tvDealersName = Utils.findRequiredViewAsType(source, R.id.tv_dealers_name, "field 'tvDealersName'", TextView.class);
    target.rvPublicList = Utils.findRequiredViewAsType(source, R.id.rv_public_list, "field 'rvPublicList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutWarehouseRecordActivity target = this.target;
    // Nulling target first makes a repeated unbind throw here rather than clear the fields twice.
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
    target.rvPublicList = null;
    target.refreshLayout = null;

    // Detaching the listener drops its reference to the activity through target.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
