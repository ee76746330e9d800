/*
 * Looks up the views of a VisitManagerActivity layout by id, stores them in the activity's fields,
 * and routes clicks on the back bar and the two top tabs to the activity's onViewClicked. The
 * constructor does all of the binding at once. unbind reverses it by nulling the same fields and
 * removing the three click listeners, and it may run only once per instance.
 */
package com.zalrobex.petrochina.sale.functionpage.visit;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;

public class VisitManagerActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private VisitManagerActivity target;

  /**
   * The three clickable views are kept here so that unbind can detach their listeners after the
   * activity's own fields are nulled.
   */
  private View viewTitleBack;

  private View viewTopLlVisit;

  private View viewTopLlShop;

  @UiThread
  public VisitManagerActivity_ViewBinding(VisitManagerActivity target) {
    // The window's decor view is the search root, so every bound id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitManagerActivity_ViewBinding(final VisitManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is absent, so a
    // layout without title_back fails as the binding is built instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    viewTitleBack = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", Button.class);
    target.topTvVisit = Utils.findRequiredViewAsType(source, R.id.top_tv_visit, "field 'topTvVisit'", TextView.class);
    // The line views are bound as plain View, so no type cast is checked for them.
    target.topVVisitLine = Utils.findRequiredView(source, R.id.top_v_visit_line, "field 'topVVisitLine'");
    view = Utils.findRequiredView(source, R.id.top_ll_visit, "field 'topLlVisit' and method 'onViewClicked'");
    target.topLlVisit = Utils.castView(view, R.id.top_ll_visit, "field 'topLlVisit'", RelativeLayout.class);
    viewTopLlVisit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.topTvShop = Utils.findRequiredViewAsType(source, R.id.top_tv_shop, "field 'topTvShop'", TextView.class);
    target.topVShopLine = Utils.findRequiredView(source, R.id.top_v_shop_line, "field 'topVShopLine'");
    view = Utils.findRequiredView(source, R.id.top_ll_shop, "field 'topLlShop' and method 'onViewClicked'");
    target.topLlShop = Utils.castView(view, R.id.top_ll_shop, "field 'topLlShop'", RelativeLayout.class);
    viewTopLlShop = view;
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
    VisitManagerActivity target = this.target;
    // A second unbind throws here instead of failing later on the already-nulled listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleTitle = null;
    target.titleRight = null;
    target.topTvVisit = null;
    target.topVVisitLine = null;
    target.topLlVisit = null;
    target.topTvShop = null;
    target.topVShopLine = null;
    target.topLlShop = null;

    // The anonymous listeners capture target, so clearing them stops the views from keeping the
    // activity reachable after unbind.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewTopLlVisit.setOnClickListener(null);
    viewTopLlVisit = null;
    viewTopLlShop.setOnClickListener(null);
    viewTopLlShop = null;
  }
}
