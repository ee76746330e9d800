/*
 * Connects StockTakeResultsActivity to its layout: the constructor looks up each view by id,
 * assigns it to the matching activity field, and routes four clickable views to onViewClicked. The
 * constructor needs the views to exist, so it must run after the activity's content view is set,
 * because the one-argument form searches the window's decor view. unbind nulls every field and
 * detaches the listeners, and it can be called only once: target doubles as the marker that
 * bindings are still live.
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

public class StockTakeResultsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null here means the bindings were
   * already released.
   */
  private StockTakeResultsActivity target;

  /**
   * The clickable views are kept apart from the activity fields so unbind can remove their
   * listeners after those fields are nulled.
   */
  private View titleBackView;

  private View btnStockTakeAgainView;

  private View btnStockTakeConfirmView;

  private View btnSubmitAgainView;

  @UiThread
  public StockTakeResultsActivity_ViewBinding(StockTakeResultsActivity target) {
    // Uses the whole window as the search root, so every id must exist somewhere in the activity's
    // current view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockTakeResultsActivity_ViewBinding(final StockTakeResultsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error. The view is looked up once and then cast, because it is needed both as
    // a Button or layout field and as a click source.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    titleBackView = view;
    // The debouncing listener drops repeat clicks that arrive before the first one has been
    // handled, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Lookup and cast happen together here; a view of the wrong class fails with the given field
    // name in the message.
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", Button.class);
    target.ivStockTakeTaskStatus = Utils.findRequiredViewAsType(source, R.id.iv_stock_take_task_status, "field 'ivStockTakeTaskStatus'", ImageView.class);
    target.tvStockTakeTaskStatus = Utils.findRequiredViewAsType(source, R.id.tv_stock_take_task_status, "field 'tvStockTakeTaskStatus'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTheoryInventory = Utils.findRequiredViewAsType(source, R.id.tv_theory_inventory, "field 'tvTheoryInventory'", TextView.class);
    target.tvActualInventory = Utils.findRequiredViewAsType(source, R.id.tv_actual_inventory, "field 'tvActualInventory'", TextView.class);
    target.mlvDifferent = Utils.findRequiredViewAsType(source, R.id.mlv_different, "field 'mlvDifferent'", MyListView.class);
    target.llInventoryDiff = Utils.findRequiredViewAsType(source, R.id.ll_inventory_diff, "field 'llInventoryDiff'", LinearLayout.class);
    target.llStockTakeResultsSuccess = Utils.findRequiredViewAsType(source, R.id.ll_stock_take_results_success, "field 'llStockTakeResultsSuccess'", LinearLayout.class);
    target.llStockTakeResultsFailure = Utils.findRequiredViewAsType(source, R.id.ll_stock_take_results_failure, "field 'llStockTakeResultsFailure'", LinearLayout.class);
    // The restart button is bound the same way, and its clicks reach againCheck through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_stock_take_again, "field 'btnStockTakeAgain' and method 'onViewClicked'");
    target.btnStockTakeAgain = Utils.castView(view, R.id.btn_stock_take_again, "field 'btnStockTakeAgain'", Button.class);
    btnStockTakeAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The confirm button's clicks reach affirmCheck through onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_stock_take_confirm, "field 'btnStockTakeConfirm' and method 'onViewClicked'");
    target.btnStockTakeConfirm = Utils.castView(view, R.id.btn_stock_take_confirm, "field 'btnStockTakeConfirm'", Button.class);
    btnStockTakeConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This button is wired to onViewClicked like the others, so its click is delivered with this
    // id.
    view = Utils.findRequiredView(source, R.id.btn_submit_again, "field 'btnSubmitAgain' and method 'onViewClicked'");
    target.btnSubmitAgain = Utils.castView(view, R.id.btn_submit_again, "field 'btnSubmitAgain'", Button.class);
    btnSubmitAgainView = view;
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
    // The target is copied to a local first, so the field can be cleared before the views are
    // released.
    StockTakeResultsActivity target = this.target;
    // A second call fails instead of nulling fields on an activity that may already be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity stop holding its views once unbind has run.
    target.titleBack = null;
    target.titleTitle = null;
    target.titleRight = null;
    target.ivStockTakeTaskStatus = null;
    target.tvStockTakeTaskStatus = null;
    target.tvDate = null;
    target.tvTheoryInventory = null;
    target.tvActualInventory = null;
    target.mlvDifferent = null;
    target.llInventoryDiff = null;
    target.llStockTakeResultsSuccess = null;
    target.llStockTakeResultsFailure = null;
    target.btnStockTakeAgain = null;
    target.btnStockTakeConfirm = null;
    target.btnSubmitAgain = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    btnStockTakeAgainView.setOnClickListener(null);
    btnStockTakeAgainView = null;
    btnStockTakeConfirmView.setOnClickListener(null);
    btnStockTakeConfirmView = null;
    btnSubmitAgainView.setOnClickListener(null);
    btnSubmitAgainView = null;
  }
}
