/*
 * Wires IntoWarehouseRecordActivity's view fields to the views in its layout and routes the back
 * button's clicks to onViewClicked. The constructor looks up each id under the given root, checks
 * its type and stores it on the activity. unbind later nulls those fields and detaches the
 * listener. Binding must happen after the activity's content view is set, and unbind may run only
 * once.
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

public class IntoWarehouseRecordActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null so that a second unbind can be detected.
   */
  private IntoWarehouseRecordActivity target;

  /**
   * Kept only so that unbind can remove the click listener installed here.
   */
  private View titleBackView;

  @UiThread
  public IntoWarehouseRecordActivity_ViewBinding(IntoWarehouseRecordActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be inflated into
    // the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntoWarehouseRecordActivity_ViewBinding(final IntoWarehouseRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description text if the id is absent, naming both the field
    // and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    titleBackView = view;
    // The debouncing listener suppresses further clicks until the pending one has been handled, so
    // a quick double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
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
    target.rvPublicList = Utils.findRequiredViewAsType(source, R.id.rv_public_list, "field 'rvPublicList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntoWarehouseRecordActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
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

    // Removing the listener drops its reference to the activity, which would otherwise stay
    // reachable from the view.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
