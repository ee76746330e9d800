/*
 * Binds the views of LogisticsQueryResultsActivity's layout and wires the back image to its
 * onViewClicked method.
 */
package com.zalrobex.warehouse.activity;

import android.view.View;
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

/**
 * Holds the activity it filled and the one view that got a click listener, so unbind can later
 * null those fields and detach that listener.
 */
public class LogisticsQueryResultsActivity_ViewBinding implements Unbinder {
  private LogisticsQueryResultsActivity target;

  /**
   * Kept only so unbind can remove the listener set on the back image; the other four views get no
   * listener and need no field here.
   */
  private View viewTitleLeftImg;

  @UiThread
  public LogisticsQueryResultsActivity_ViewBinding(LogisticsQueryResultsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsQueryResultsActivity_ViewBinding(final LogisticsQueryResultsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if title_left_img is absent, and the description string names the
    // field and method in that error, so a layout that drops the id fails at bind time.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    viewTitleLeftImg = view;
    // A DebouncingOnClickListener ignores a click that comes in right behind another, so a quick
    // double tap on the back image reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
    target.tvLogisticsCode = Utils.findRequiredViewAsType(source, R.id.tv_logistics_code, "field 'tvLogisticsCode'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.rvTraceResult = Utils.findRequiredViewAsType(source, R.id.rv_trace_result, "field 'rvTraceResult'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsQueryResultsActivity target = this.target;
    // A second unbind is an error rather than a no-op, because the first call clears target just
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftImg = null;
    target.titleCenterTxt = null;
    target.tvLogisticsCode = null;
    target.llNoData = null;
    target.rvTraceResult = null;

    // Detaching the listener ends the anonymous class's reference to the activity.
    viewTitleLeftImg.setOnClickListener(null);
    viewTitleLeftImg = null;
  }
}
