/*
 * Connects a ShopListFragment to the views of its inflated layout and sends clicks on five of
 * those views to the fragment's single onViewClicked method. The constructor looks up every id
 * under source, stores ten of the views in the fragment's fields and attaches a debouncing
 * listener to five of them. It keeps its own references to the clicked views. unbind clears the
 * fragment's fields, detaches those listeners and can run only once.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.fragment;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopListFragment_ViewBinding implements Unbinder {
  private ShopListFragment target;

  /**
   * Each of these five fields holds a view that was given a click listener, kept so unbind can
   * remove that listener again.
   */
  private View ivSearchView;

  private View shopTvSelectareaView;

  private View shopTvSelecttimeView;

  private View shopLlySortSaleView;

  private View shopLlySortVisitView;

  @UiThread
  public ShopListFragment_ViewBinding(final ShopListFragment target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // One lookup serves both the field and the listener; the description string names both uses so
    // a missing id reports both.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    // The debouncing listener filters repeated clicks that arrive in quick succession before
    // forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These six views are only assigned to fields and get no listener, so unbind only has to null
    // them.
    target.shopTvSortSale = Utils.findRequiredViewAsType(source, R.id.shop_tv_sort_sale, "field 'shopTvSortSale'", TextView.class);
    target.shopIvSortSale = Utils.findRequiredViewAsType(source, R.id.shop_iv_sort_sale, "field 'shopIvSortSale'", ImageView.class);
    target.shopTvSortVisit = Utils.findRequiredViewAsType(source, R.id.shop_tv_sort_visit, "field 'shopTvSortVisit'", TextView.class);
    target.shopIvSortVisit = Utils.findRequiredViewAsType(source, R.id.shop_iv_sort_visit, "field 'shopIvSortVisit'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.shop_tv_selectarea, "field 'shopTvSelectarea' and method 'onViewClicked'");
    target.shopTvSelectarea = Utils.castView(view, R.id.shop_tv_selectarea, "field 'shopTvSelectarea'", TextView.class);
    shopTvSelectareaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_tv_selecttime, "field 'shopTvSelecttime' and method 'onViewClicked'");
    target.shopTvSelecttime = Utils.castView(view, R.id.shop_tv_selecttime, "field 'shopTvSelecttime'", TextView.class);
    shopTvSelecttimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two sort containers have no field on the fragment; the local View field is the only
    // reference kept, and exists solely so the listener can be cleared.
    view = Utils.findRequiredView(source, R.id.shop_lly_sort_sale, "method 'onViewClicked'");
    shopLlySortSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_lly_sort_visit, "method 'onViewClicked'");
    shopLlySortVisitView = view;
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
    ShopListFragment target = this.target;
    // target is set to null on the first call, so a second unbind fails here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these lets the fragment stop referencing views from a layout it no longer shows.
    target.etSearch = null;
    target.ivSearch = null;
    target.shopTvSortSale = null;
    target.shopIvSortSale = null;
    target.shopTvSortVisit = null;
    target.shopIvSortVisit = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.shopTvSelectarea = null;
    target.shopTvSelecttime = null;

    // Each anonymous listener captures target, so removing them keeps the views from referencing
    // the fragment after unbinding.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    shopTvSelectareaView.setOnClickListener(null);
    shopTvSelectareaView = null;
    shopTvSelecttimeView.setOnClickListener(null);
    shopTvSelecttimeView = null;
    shopLlySortSaleView.setOnClickListener(null);
    shopLlySortSaleView = null;
    shopLlySortVisitView.setOnClickListener(null);
    shopLlySortVisitView = null;
  }
}
