/*
 * Wires SaleAllDataActivity to its layout. The constructor looks up each view in source by id,
 * casts it and assigns it to the activity's field. It also attaches debounced click listeners to
 * the level selector row and the search icon, both forwarding to onViewClicked. unbind reverses
 * all of this and may run only once per binding. The one-argument constructor uses the window's
 * decor view as the root.
 */
package com.zalrobex.petrochina.sale.functionpage.maketdata;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SaleAllDataActivity_ViewBinding implements Unbinder {
  private SaleAllDataActivity target;

  /**
   * The two clickable views are kept here so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View saledataRlvSelectView;

  private View ivSearchView;

  @UiThread
  public SaleAllDataActivity_ViewBinding(SaleAllDataActivity target) {
    // Searches the whole window, so the ids must be in the activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleAllDataActivity_ViewBinding(final SaleAllDataActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type, naming the field in the message.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.saledataTvTitle = Utils.findRequiredViewAsType(source, R.id.saledata_tv_title, "field 'saledataTvTitle'", TextView.class);
    target.saledataTvTitle2 = Utils.findRequiredViewAsType(source, R.id.saledata_tv_title2, "field 'saledataTvTitle2'", TextView.class);
    target.saledataTvTitle3 = Utils.findRequiredViewAsType(source, R.id.saledata_tv_title3, "field 'saledataTvTitle3'", TextView.class);
    target.saledataRlvList = Utils.findRequiredViewAsType(source, R.id.saledata_rlv_list, "field 'saledataRlvList'", RecyclerView.class);
    target.saledataSrflyRefresh = Utils.findRequiredViewAsType(source, R.id.saledata_srfly_refresh, "field 'saledataSrflyRefresh'", SmartRefreshLayout.class);
    // The selector row is both a field and a click source, so it is found once, then cast and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.saledata_rlv_select, "field 'saledataRlvSelect' and method 'onViewClicked'");
    target.saledataRlvSelect = Utils.castView(view, R.id.saledata_rlv_select, "field 'saledataRlvSelect'", RelativeLayout.class);
    saledataRlvSelectView = view;
    // Debouncing suppresses repeat clicks until the current click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.saledataTvLevel = Utils.findRequiredViewAsType(source, R.id.saledata_tv_level, "field 'saledataTvLevel'", TextView.class);
    // The search icon is only a click target and has no activity field, so it is never cast.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    ivSearchView = view;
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
    SaleAllDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind fail at the check above.
    this.target = null;

    target.etSearch = null;
    target.saledataTvTitle = null;
    target.saledataTvTitle2 = null;
    target.saledataTvTitle3 = null;
    target.saledataRlvList = null;
    target.saledataSrflyRefresh = null;
    target.saledataRlvSelect = null;
    target.saledataTvLevel = null;

    saledataRlvSelectView.setOnClickListener(null);
    saledataRlvSelectView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
