/*
 * Connects a CreatVisitOneActivity to its layout. The constructor looks up each view by id in the
 * source view, stores it in the activity's fields, and routes clicks on four views to
 * onViewClicked. unbind reverses this by clearing the activity's fields and the click listeners,
 * and it may be called only once. The four clicked views are kept in fields here so that unbind
 * can remove their listeners.
 */
package com.zalrobex.petrochina.sale.functionpage.visit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;

public class CreatVisitOneActivity_ViewBinding implements Unbinder {
  private CreatVisitOneActivity target;

  private View viewCreateVisitPlanNext;

  private View viewTitleBack;

  private View viewVisitPlanStartTime;

  private View viewVisitPlanEndTime;

  @UiThread
  public CreatVisitOneActivity_ViewBinding(CreatVisitOneActivity target) {
    // With no source given, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatVisitOneActivity_ViewBinding(CreatVisitOneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // text names the field in that error.
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", Button.class);
    target.etVisitPlanName = Utils.findRequiredViewAsType(source, R.id.et_visit_plan_name, "field 'etVisitPlanName'", EditText.class);
    target.tvVisitPlanStartTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_plan_start_time, "field 'tvVisitPlanStartTime'", TextView.class);
    target.tvVisitPlanEndTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_plan_end_time, "field 'tvVisitPlanEndTime'", TextView.class);
    // This id is both a field and a click target, so it is found once and then cast rather than
    // looked up twice.
    view = Utils.findRequiredView(source, R.id.btn_create_visit_plan_next, "field 'btnCreateVisitPlanNext' and method 'onViewClicked'");
    target.btnCreateVisitPlanNext = Utils.castView(view, R.id.btn_create_visit_plan_next, "field 'btnCreateVisitPlanNext'", Button.class);
    viewCreateVisitPlanNext = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, which filters
    // out rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // title_back and the two time rows have no field in the activity, only a click handler.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_visit_plan_start_time, "method 'onViewClicked'");
    viewVisitPlanStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_visit_plan_end_time, "method 'onViewClicked'");
    viewVisitPlanEndTime = view;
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
    CreatVisitOneActivity target = this.target;
    // A second call to unbind throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRight = null;
    target.etVisitPlanName = null;
    target.tvVisitPlanStartTime = null;
    target.tvVisitPlanEndTime = null;
    target.btnCreateVisitPlanNext = null;

    // The listeners are removed so that the views stop holding the activity through the captured
    // target after unbind.
    viewCreateVisitPlanNext.setOnClickListener(null);
    viewCreateVisitPlanNext = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewVisitPlanStartTime.setOnClickListener(null);
    viewVisitPlanStartTime = null;
    viewVisitPlanEndTime.setOnClickListener(null);
    viewVisitPlanEndTime = null;
  }
}
