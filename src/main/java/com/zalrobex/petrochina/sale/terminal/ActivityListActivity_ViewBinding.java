/*
 * Binds ActivityListActivity's view fields to views looked up by id under a root view, and wires
 * the back button and the two filter headers to onViewClicked. The views that got click listeners
 * are kept so unbind can detach them. unbind also nulls every bound field on the activity. A
 * binding can be unbound once; a second unbind throws.
 */
package com.zalrobex.petrochina.sale.terminal;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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

public class ActivityListActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private ActivityListActivity target;

  /**
   * Views that received click listeners are kept here only so unbind can remove those listeners.
   */
  private View titleBackView;

  private View llActivityScreeningView;

  private View llStateScreeningView;

  @UiThread
  public ActivityListActivity_ViewBinding(ActivityListActivity target) {
    // The activity's decor view is used as the lookup root, so the ids are searched across the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityListActivity_ViewBinding(final ActivityListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing, so a layout
    // without title_back breaks binding immediately.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    titleBackView = view;
    // Butter Knife's DebouncingOnClickListener drops closely repeated clicks before calling
    // doClick, on top of the activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are looked up and cast in one step.
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", Button.class);
    target.tvActivityScreening = Utils.findRequiredViewAsType(source, R.id.tv_activity_screening, "field 'tvActivityScreening'", TextView.class);
    target.ivActivityScreening = Utils.findRequiredViewAsType(source, R.id.iv_activity_screening, "field 'ivActivityScreening'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_activity_screening, "field 'llActivityScreening' and method 'onViewClicked'");
    target.llActivityScreening = Utils.castView(view, R.id.ll_activity_screening, "field 'llActivityScreening'", LinearLayout.class);
    llActivityScreeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStateScreening = Utils.findRequiredViewAsType(source, R.id.tv_state_screening, "field 'tvStateScreening'", TextView.class);
    target.ivStateScreening = Utils.findRequiredViewAsType(source, R.id.iv_state_screening, "field 'ivStateScreening'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_state_screening, "field 'llStateScreening' and method 'onViewClicked'");
    target.llStateScreening = Utils.castView(view, R.id.ll_state_screening, "field 'llStateScreening'", LinearLayout.class);
    llStateScreeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Binding the refresh layout is required because initListener attaches its listeners to this
    // field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvPublicList = Utils.findRequiredViewAsType(source, R.id.rv_public_list, "field 'rvPublicList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.titleBack = null;
    target.titleTitle = null;
    target.titleRight = null;
    target.tvActivityScreening = null;
    target.ivActivityScreening = null;
    target.llActivityScreening = null;
    target.tvStateScreening = null;
    target.ivStateScreening = null;
    target.llStateScreening = null;
    target.refreshLayout = null;
    target.rvPublicList = null;

    // Listeners are removed because each anonymous listener holds the target activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    llActivityScreeningView.setOnClickListener(null);
    llActivityScreeningView = null;
    llStateScreeningView.setOnClickListener(null);
    llStateScreeningView = null;
  }
}
