/*
 * Connects CreatVisitTwoActivity's view fields and click handling to its layout, and later
 * disconnects them. The constructor looks up each required view by id, casts it to the field's
 * type and assigns it onto the activity's package-visible fields. It then routes five clickable
 * views to the activity's single onViewClicked method through debouncing listeners. Those five
 * views are kept in this object's own fields so unbind can detach their listeners. unbind may be
 * called only once, after which both the activity's fields and these references are null.
 */
package com.zalrobex.petrochina.sale.functionpage.visit;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CreatVisitTwoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set in the constructor and cleared by unbind, whose null check uses
   * it to detect a second unbind call.
   */
  private CreatVisitTwoActivity target;

  /**
   * Clickable views are held here only so unbind can remove their listeners; the activity has no
   * fields for them.
   */
  private View titleBackView;

  private View visitSortView;

  private View saleSortView;

  private View addressSortView;

  private View submitView;

  @UiThread
  public CreatVisitTwoActivity_ViewBinding(CreatVisitTwoActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatVisitTwoActivity_ViewBinding(final CreatVisitTwoActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent or the view is not of the given
    // class; the quoted string only names the field in that error.
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", Button.class);
    target.creatVisitTvVisitsort = Utils.findRequiredViewAsType(source, R.id.creat_visit_tv_visitsort, "field 'creatVisitTvVisitsort'", TextView.class);
    target.creatVisitIvVisitsort = Utils.findRequiredViewAsType(source, R.id.creat_visit_iv_visitsort, "field 'creatVisitIvVisitsort'", ImageView.class);
    target.creatVisitTvSalesort = Utils.findRequiredViewAsType(source, R.id.creat_visit_tv_salesort, "field 'creatVisitTvSalesort'", TextView.class);
    target.creatVisitIvSalesort = Utils.findRequiredViewAsType(source, R.id.creat_visit_iv_salesort, "field 'creatVisitIvSalesort'", ImageView.class);
    target.creatVisitTvAddresssort = Utils.findRequiredViewAsType(source, R.id.creat_visit_tv_addresssort, "field 'creatVisitTvAddresssort'", TextView.class);
    target.creatVisitIvAddresssort = Utils.findRequiredViewAsType(source, R.id.creat_visit_iv_addresssort, "field 'creatVisitIvAddresssort'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // All five listeners call the same onViewClicked, which must switch on the view id; the
    // debouncing wrapper drops clicks that arrive too soon after one just handled.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.creat_visit_lly_visitsort, "method 'onViewClicked'");
    visitSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.creat_visit_lly_salesort, "method 'onViewClicked'");
    saleSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.creat_visit_lly_addresssort, "method 'onViewClicked'");
    addressSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.creat_visit_btn_submit, "method 'onViewClicked'");
    submitView = view;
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
    // Reading and nulling target first makes a repeated call fail fast with IllegalStateException
    // instead of touching cleared views.
    CreatVisitTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRight = null;
    target.creatVisitTvVisitsort = null;
    target.creatVisitIvVisitsort = null;
    target.creatVisitTvSalesort = null;
    target.creatVisitIvSalesort = null;
    target.creatVisitTvAddresssort = null;
    target.creatVisitIvAddresssort = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // Clearing the listeners drops the anonymous classes that capture the activity, so these views
    // no longer keep it reachable.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    visitSortView.setOnClickListener(null);
    visitSortView = null;
    saleSortView.setOnClickListener(null);
    saleSortView = null;
    addressSortView.setOnClickListener(null);
    addressSortView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
