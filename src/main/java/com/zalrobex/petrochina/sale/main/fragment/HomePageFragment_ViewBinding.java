/*
 * Wires the home page fragment's layout to its fields and its click handling. The constructor
 * looks up each required view in the given root, stores it on the fragment, and routes clicks from
 * seven views to the fragment's single onViewClicked, which must tell them apart by view id.
 * References to the clickable views are also kept here so that unbind can detach their listeners.
 * Construct once per inflated layout and call unbind exactly once afterwards, because a second
 * call throws once target has been cleared.
 */
package com.zalrobex.petrochina.sale.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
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

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value marks the binding as already
   * cleared.
   */
  private HomePageFragment target;

  /**
   * Kept so unbind can remove the click listener. title_right, home_rly_send, home_rly_entry,
   * home_rly_salenum and home_rly_storenum have such a reference here but no field on the
   * fragment.
   */
  private View homeRlyOrdernumView;

  private View titleBackView;

  private View titleRightView;

  private View homeRlySendView;

  private View homeRlyEntryView;

  private View homeRlySalenumView;

  private View homeRlyStorenumView;

  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.homeTvOrdernum = Utils.findRequiredViewAsType(source, R.id.home_tv_ordernum, "field 'homeTvOrdernum'", TextView.class);
    target.homeTvSalenum = Utils.findRequiredViewAsType(source, R.id.home_tv_salenum, "field 'homeTvSalenum'", TextView.class);
    target.homeTvStorenum = Utils.findRequiredViewAsType(source, R.id.home_tv_storenum, "field 'homeTvStorenum'", TextView.class);
    target.homeTvSendnum = Utils.findRequiredViewAsType(source, R.id.home_tv_sendnum, "field 'homeTvSendnum'", TextView.class);
    target.homeTvEntrynum = Utils.findRequiredViewAsType(source, R.id.home_tv_entrynum, "field 'homeTvEntrynum'", TextView.class);
    target.homeTvInfoTip = Utils.findRequiredViewAsType(source, R.id.home_tv_info_tip, "field 'homeTvInfoTip'", TextView.class);
    // One lookup serves both the typed fragment field and the listener. The message names both
    // uses, so a missing id reports every binding that depends on it.
    view = Utils.findRequiredView(source, R.id.home_rly_ordernum, "field 'homeRlyOrdernum' and method 'onViewClicked'");
    target.homeRlyOrdernum = Utils.castView(view, R.id.home_rly_ordernum, "field 'homeRlyOrdernum'", RelativeLayout.class);
    homeRlyOrdernumView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title_right has no fragment field; only its click is bound, so the view is kept here just
    // for unbind.
    view = Utils.findRequiredView(source, R.id.title_right, "method 'onViewClicked'");
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_rly_send, "method 'onViewClicked'");
    homeRlySendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_rly_entry, "method 'onViewClicked'");
    homeRlyEntryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_rly_salenum, "method 'onViewClicked'");
    homeRlySalenumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_rly_storenum, "method 'onViewClicked'");
    homeRlyStorenumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * After this returns, the fragment's view fields are null, so fragment code that runs later and
   * touches them finds null.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment target = this.target;
    // Guards against a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.homeTvOrdernum = null;
    target.homeTvSalenum = null;
    target.homeTvStorenum = null;
    target.homeTvSendnum = null;
    target.homeTvEntrynum = null;
    target.homeTvInfoTip = null;
    target.homeRlyOrdernum = null;
    target.titleTitle = null;
    target.titleBack = null;

    // Listeners are removed from the kept views because the anonymous listeners capture the
    // fragment.
    homeRlyOrdernumView.setOnClickListener(null);
    homeRlyOrdernumView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    homeRlySendView.setOnClickListener(null);
    homeRlySendView = null;
    homeRlyEntryView.setOnClickListener(null);
    homeRlyEntryView = null;
    homeRlySalenumView.setOnClickListener(null);
    homeRlySalenumView = null;
    homeRlyStorenumView.setOnClickListener(null);
    homeRlyStorenumView = null;
  }
}
