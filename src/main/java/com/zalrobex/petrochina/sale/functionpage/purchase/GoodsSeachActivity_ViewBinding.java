/*
 * Connects GoodsSeachActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each view under a root view, which defaults to the window's decor view, and
 * stores it in the activity's fields. Clicks on the search icon and back button are routed to
 * onViewClicked through debouncing listeners. unbind reverses this by nulling the fields and
 * removing the listeners, and may run only once.
 */
package com.zalrobex.petrochina.sale.functionpage.purchase;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;

public class GoodsSeachActivity_ViewBinding implements Unbinder {
  private GoodsSeachActivity target;

  /**
   * Kept so unbind can detach the search listener.
   */
  private View searchButtonView;

  private View titleBackView;

  @UiThread
  public GoodsSeachActivity_ViewBinding(GoodsSeachActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsSeachActivity_ViewBinding(final GoodsSeachActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another type, and the quoted
    // string names the field in that error.
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.etSearchGoodName = Utils.findRequiredViewAsType(source, R.id.pur_manage_et_search, "field 'etSearchGoodName'", EditText.class);
    // The same view becomes the ivSeach field and also receives the click listener.
    view = Utils.findRequiredView(source, R.id.pur_manage_iv_search, "field 'ivSeach' and method 'onViewClicked'");
    target.ivSeach = Utils.castView(view, R.id.pur_manage_iv_search, "field 'ivSeach'", ImageView.class);
    searchButtonView = view;
    // The debouncing listener drops clicks that follow too quickly, so one tap starts one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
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
    GoodsSeachActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTitle = null;
    target.etSearchGoodName = null;
    target.ivSeach = null;
    target.recyclerView = null;

    // The listeners are removed so the views no longer call back into the activity.
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
