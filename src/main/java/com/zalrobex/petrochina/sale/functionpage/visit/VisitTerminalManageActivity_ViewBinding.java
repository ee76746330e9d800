/*
 * Connects VisitTerminalManageActivity's title text, list and refresh layout fields to views under
 * a root, and routes title_back clicks to onViewClicked through a debouncing listener. unbind
 * nulls those fields and removes the listener, and it throws if called a second time.
 */
package com.zalrobex.petrochina.sale.functionpage.visit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VisitTerminalManageActivity_ViewBinding implements Unbinder {
  private VisitTerminalManageActivity target;

  private View titleBackView;

  @UiThread
  public VisitTerminalManageActivity_ViewBinding(VisitTerminalManageActivity target) {
    // With no root given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitTerminalManageActivity_ViewBinding(final VisitTerminalManageActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.visitTmRlvList = Utils.findRequiredViewAsType(source, R.id.visit_tm_rlv_list, "field 'visitTmRlvList'", RecyclerView.class);
    target.visitTmSrflyRefresh = Utils.findRequiredViewAsType(source, R.id.visit_tm_srfly_refresh, "field 'visitTmSrflyRefresh'", SmartRefreshLayout.class);
    // The view is found only to attach the click handler, and titleBackView keeps it so unbind can
    // remove that handler.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitTerminalManageActivity target = this.target;
    // target is cleared after the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTitle = null;
    target.visitTmRlvList = null;
    target.visitTmSrflyRefresh = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
