/*
 * Binds the VisitPlanExecuteActivity layout. The constructor looks up six views by id, casts them
 * to their declared types, stores them in the activity's fields, and wires the back bar to
 * onViewClicked. unbind may run only once; it nulls those six fields and removes the back bar's
 * listener.
 */
package com.zalrobex.petrochina.sale.functionpage.visit;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.view.CircleProgressView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VisitPlanExecuteActivity_ViewBinding implements Unbinder {
  private VisitPlanExecuteActivity target;

  /**
   * The back bar has no field on the activity, only a click method, so this reference is the only
   * way unbind can reach it to detach its listener.
   */
  private View viewTitleBack;

  @UiThread
  public VisitPlanExecuteActivity_ViewBinding(VisitPlanExecuteActivity target) {
    // The decor view is the search root, so each id must be present in the activity's content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitPlanExecuteActivity_ViewBinding(final VisitPlanExecuteActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type, so a mismatched layout fails as the binding is built rather than later on a
    // null field.
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", Button.class);
    target.tvVisitPlanName = Utils.findRequiredViewAsType(source, R.id.tv_visit_plan_name, "field 'tvVisitPlanName'", TextView.class);
    target.tvVisitPlanEndTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_plan_end_time, "field 'tvVisitPlanEndTime'", TextView.class);
    target.circleProgressBar = Utils.findRequiredViewAsType(source, R.id.circle_progress_bar, "field 'circleProgressBar'", CircleProgressView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    // Clicks are debounced, so a quick double tap on the back bar calls onViewClicked once rather
    // than finishing twice.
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
    VisitPlanExecuteActivity target = this.target;
    // A repeated unbind throws here instead of reaching the already-cleared viewTitleBack
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRight = null;
    target.tvVisitPlanName = null;
    target.tvVisitPlanEndTime = null;
    target.circleProgressBar = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // The listener captures target, so removing it keeps the back bar from holding the activity
    // after unbind.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
