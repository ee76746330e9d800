/*
 * Binds VisitManageTerminalActivity's title, right button, list and refresh layout. Clicks on the
 * title and back views go to onViewClicked through debounced listeners. The one-argument
 * constructor binds against the window's decor view. unbind nulls the fields, detaches both
 * listeners, and throws if it is called a second time.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VisitManageTerminalActivity_ViewBinding implements Unbinder {
  private VisitManageTerminalActivity target;

  /**
   * Raw views kept so unbind can remove their click listeners.
   */
  private View titleTitleView;
  private View titleBackView;

  @UiThread
  public VisitManageTerminalActivity_ViewBinding(VisitManageTerminalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitManageTerminalActivity_ViewBinding(final VisitManageTerminalActivity target,
      View source) {
    this.target = target;

    View view;
    // The title is both a field and a click target, so it is found once, then cast to TextView,
    // and the untyped view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.title_title, "field 'titleTitle' and method 'onViewClicked'");
    target.titleTitle = Utils.castView(view, R.id.title_title, "field 'titleTitle'", TextView.class);
    titleTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The right button is bound to a field but gets no click listener here.
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", Button.class);
    target.vmtRlvList = Utils.findRequiredViewAsType(source, R.id.vmt_rlv_list, "field 'vmtRlvList'", RecyclerView.class);
    target.vmtSrflyRefresh = Utils.findRequiredViewAsType(source, R.id.vmt_srfly_refresh, "field 'vmtSrflyRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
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
    VisitManageTerminalActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTitle = null;
    target.titleRight = null;
    target.vmtRlvList = null;
    target.vmtSrflyRefresh = null;

    // Detaching the listeners drops the anonymous classes that hold the activity.
    titleTitleView.setOnClickListener(null);
    titleTitleView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
