/*
 * Binds the stock-take task screen's title bar, list and refresh layout to the activity's fields
 * by id and type. The back button gets a debounced listener that calls the no-argument
 * onViewClicked. unbind nulls the fields, detaches that listener, and throws if called twice.
 */
package com.zalrobex.petrochina.sale.functionpage.inventory;

import android.view.View;
import android.widget.Button;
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

public class StockTakeActivity_ViewBinding implements Unbinder {
  private StockTakeActivity target;

  private View titleBackView;

  @UiThread
  public StockTakeActivity_ViewBinding(StockTakeActivity target) {
    // Searches under the window's decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockTakeActivity_ViewBinding(final StockTakeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or, in castView, if the view is not a LinearLayout, naming the
    // field in the error.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Bound without listeners; the activity hides titleRight itself.
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", Button.class);
    target.rvPublicList = Utils.findRequiredViewAsType(source, R.id.rv_public_list, "field 'rvPublicList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockTakeActivity target = this.target;
    // Null target means the binding was already cleared, so the repeat call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleTitle = null;
    target.titleRight = null;
    target.rvPublicList = null;
    target.refreshLayout = null;

    // Removes the listener that holds the activity through target.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
