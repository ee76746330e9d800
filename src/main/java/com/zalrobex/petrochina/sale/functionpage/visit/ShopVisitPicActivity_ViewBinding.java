/*
 * Connects ShopVisitPicActivity to its layout: the constructor looks up twelve views by id, stores
 * them in the activity's fields, and attaches debounced click listeners to six views that all call
 * the activity's onViewClicked. It keeps its own references to those six views so unbind can
 * remove their listeners. unbind may run at most once: it clears the activity's fields and the
 * listeners, and a later call throws.
 */
package com.zalrobex.petrochina.sale.functionpage.visit;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;

public class ShopVisitPicActivity_ViewBinding implements Unbinder {
  private ShopVisitPicActivity target;

  /**
   * Each of the six view fields below holds a view that got a click listener; unbind uses them to
   * detach the listeners.
   */
  private View viewBtnUp;

  private View viewBtnFirstadd;

  private View viewBtnNext;

  private View viewTitleBack;

  private View viewBtnScondadd;

  private View viewBtnThradd;

  @UiThread
  public ShopVisitPicActivity_ViewBinding(ShopVisitPicActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity when this runs; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopVisitPicActivity_ViewBinding(final ShopVisitPicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // string names the field in that error.
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", Button.class);
    target.shopvisitPicTvShopname = Utils.findRequiredViewAsType(source, R.id.shopvisit_pic_tv_shopname, "field 'shopvisitPicTvShopname'", TextView.class);
    target.shopvisitPicBtnUp = Utils.findRequiredViewAsType(source, R.id.shopvisit_pic_btn_up, "field 'shopvisitPicBtnUp'", Button.class);
    target.shopvisitPicTvTitleone = Utils.findRequiredViewAsType(source, R.id.shopvisit_pic_tv_titleone, "field 'shopvisitPicTvTitleone'", TextView.class);
    target.shopvisitPicRlyOne = Utils.findRequiredViewAsType(source, R.id.shopvisit_pic_rly_one, "field 'shopvisitPicRlyOne'", RelativeLayout.class);
    target.shopvisitPicRlvFirstlist = Utils.findRequiredViewAsType(source, R.id.shopvisit_pic_rlv_firstlist, "field 'shopvisitPicRlvFirstlist'", RecyclerView.class);
    target.shopvisitPicTvTitletwo = Utils.findRequiredViewAsType(source, R.id.shopvisit_pic_tv_titletwo, "field 'shopvisitPicTvTitletwo'", TextView.class);
    target.shopvisitPicRlyTwo = Utils.findRequiredViewAsType(source, R.id.shopvisit_pic_rly_two, "field 'shopvisitPicRlyTwo'", RelativeLayout.class);
    target.shopvisitPicRlvScondlist = Utils.findRequiredViewAsType(source, R.id.shopvisit_pic_rlv_scondlist, "field 'shopvisitPicRlvScondlist'", RecyclerView.class);
    target.shopvisitPicTvTitlethr = Utils.findRequiredViewAsType(source, R.id.shopvisit_pic_tv_titlethr, "field 'shopvisitPicTvTitlethr'", TextView.class);
    target.shopvisitPicRlyThr = Utils.findRequiredViewAsType(source, R.id.shopvisit_pic_rly_thr, "field 'shopvisitPicRlyThr'", RelativeLayout.class);
    target.shopvisitPicRlvThrlist = Utils.findRequiredViewAsType(source, R.id.shopvisit_pic_rlv_thrlist, "field 'shopvisitPicRlvThrlist'", RecyclerView.class);
    // The up button already bound to a field above also gets a listener here; both refer to one
    // view.
    view = Utils.findRequiredView(source, R.id.shopvisit_pic_btn_up, "method 'onViewClicked'");
    viewBtnUp = view;
    // ButterKnife's debouncing listener ignores further clicks until a re-enable step it posts to
    // the main thread has run, so two quick taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method with the tapped view, so onViewClicked must tell
        // them apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopvisit_pic_btn_firstadd, "method 'onViewClicked'");
    viewBtnFirstadd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopvisit_pic_btn_next, "method 'onViewClicked'");
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title_back gets a listener but no activity field.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopvisit_pic_btn_scondadd, "method 'onViewClicked'");
    viewBtnScondadd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopvisit_pic_btn_thradd, "method 'onViewClicked'");
    viewBtnThradd = view;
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
    ShopVisitPicActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the activity that reads these fields gets null.
    target.titleRight = null;
    target.shopvisitPicTvShopname = null;
    target.shopvisitPicBtnUp = null;
    target.shopvisitPicTvTitleone = null;
    target.shopvisitPicRlyOne = null;
    target.shopvisitPicRlvFirstlist = null;
    target.shopvisitPicTvTitletwo = null;
    target.shopvisitPicRlyTwo = null;
    target.shopvisitPicRlvScondlist = null;
    target.shopvisitPicTvTitlethr = null;
    target.shopvisitPicRlyThr = null;
    target.shopvisitPicRlvThrlist = null;

    // Each anonymous listener holds the target captured by the constructor; removing the listeners
    // stops the views from keeping the activity reachable.
    viewBtnUp.setOnClickListener(null);
    viewBtnUp = null;
    viewBtnFirstadd.setOnClickListener(null);
    viewBtnFirstadd = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewBtnScondadd.setOnClickListener(null);
    viewBtnScondadd = null;
    viewBtnThradd.setOnClickListener(null);
    viewBtnThradd = null;
  }
}
