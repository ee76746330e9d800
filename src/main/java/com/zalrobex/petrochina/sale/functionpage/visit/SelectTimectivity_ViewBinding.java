/*
 * Binds views from a SelectTimectivity layout to the activity and sends clicks on five of them to
 * its onViewClicked method. The constructor looks up each view by id and stores two of them in the
 * activity's EditText fields. It also keeps every clicked view in a private field so that unbind
 * can detach the listener again. unbind clears the activity fields, the listeners and its own
 * references, and it can succeed only once, because the target reference is what marks the binding
 * as live.
 */
package com.zalrobex.petrochina.sale.functionpage.visit;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;

/**
 * Keeps the target plus one reference per clicked view, because unbind needs each view to remove
 * the listener it was given.
 */
public class SelectTimectivity_ViewBinding implements Unbinder {
  private SelectTimectivity target;

  private View viewDalogEtStart;

  private View viewDalogEtEnd;

  private View viewDalogBtnClean;

  private View viewDalogTvCancle;

  private View viewDalogTvSure;

  @UiThread
  public SelectTimectivity_ViewBinding(SelectTimectivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTimectivity_ViewBinding(final SelectTimectivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the id is absent, so a layout without any of these
    // five ids cannot be bound.
    view = Utils.findRequiredView(source, R.id.dalog_et_start, "field 'dalogEtStart' and method 'onViewClicked'");
    target.dalogEtStart = Utils.castView(view, R.id.dalog_et_start, "field 'dalogEtStart'", EditText.class);
    viewDalogEtStart = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before doClick forwards the
    // clicked view to the activity, which can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dalog_et_end, "field 'dalogEtEnd' and method 'onViewClicked'");
    target.dalogEtEnd = Utils.castView(view, R.id.dalog_et_end, "field 'dalogEtEnd'", EditText.class);
    viewDalogEtEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The clean, cancel and sure views are bound only for clicks, so the activity gets no field
    // for them.
    view = Utils.findRequiredView(source, R.id.dalog_btn_clean, "method 'onViewClicked'");
    viewDalogBtnClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dalog_tv_cancle, "method 'onViewClicked'");
    viewDalogTvCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dalog_tv_sure, "method 'onViewClicked'");
    viewDalogTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTimectivity target = this.target;
    // Clearing target first makes any second unbind call throw, instead of working on views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dalogEtStart = null;
    target.dalogEtEnd = null;

    viewDalogEtStart.setOnClickListener(null);
    viewDalogEtStart = null;
    viewDalogEtEnd.setOnClickListener(null);
    viewDalogEtEnd = null;
    viewDalogBtnClean.setOnClickListener(null);
    viewDalogBtnClean = null;
    viewDalogTvCancle.setOnClickListener(null);
    viewDalogTvCancle = null;
    viewDalogTvSure.setOnClickListener(null);
    viewDalogTvSure = null;
  }
}
