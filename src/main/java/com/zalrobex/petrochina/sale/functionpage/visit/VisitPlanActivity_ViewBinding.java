/*
 * Binds a VisitPlanActivity's title, list and refresh layout views into its fields, and sends
 * clicks on the back and right title buttons to onViewClicked. The views come from the supplied
 * source view, or from the window's decor view when only the activity is given. unbind nulls those
 * fields and removes both listeners, and it throws if it is called a second time.
 */
package com.zalrobex.petrochina.sale.functionpage.visit;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;

public class VisitPlanActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as already released.
   */
  private VisitPlanActivity target;

  /**
   * Both clickable views are kept only so that unbind can clear their listeners.
   */
  private View viewTitleBack;

  private View viewTitleRight;

  @UiThread
  public VisitPlanActivity_ViewBinding(VisitPlanActivity target) {
    // The decor view covers the whole window, so the layout must be inflated before this
    // constructor is used.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitPlanActivity_ViewBinding(final VisitPlanActivity target, View source) {
    this.target = target;

    View view;
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", Button.class);
    // The list and the refresh layout are required too; a missing id or a different view type
    // throws at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    // Rapid repeat taps are dropped, so the right button cannot open the create screen twice from
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right, "method 'onViewClicked'");
    viewTitleRight = view;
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
    VisitPlanActivity target = this.target;
    // This guard makes unbind valid only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTitle = null;
    target.titleRight = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Detaching the listeners releases their captured reference to the activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
  }
}
