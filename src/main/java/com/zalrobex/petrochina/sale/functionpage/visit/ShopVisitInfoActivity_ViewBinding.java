/*
 * Binds the visit info activity's views and click handlers, and later undoes that binding. The
 * constructor looks up four required views and stores them in the activity's fields. It attaches
 * debounced click listeners to the back, up and next buttons, and each one forwards to
 * onViewClicked. It keeps those three button views so that unbind can detach their listeners, and
 * unbind then clears every field it set.
 */
package com.zalrobex.petrochina.sale.functionpage.visit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;

public class ShopVisitInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private ShopVisitInfoActivity target;

  /**
   * Held only so that unbind can remove the listener set on this view.
   */
  private View viewTitleBack;

  private View viewBtnUp;

  private View viewBtnNext;

  @UiThread
  public ShopVisitInfoActivity_ViewBinding(ShopVisitInfoActivity target) {
    // Uses the window's decor view as the root for every lookup, so each bound id must exist in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopVisitInfoActivity_ViewBinding(final ShopVisitInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or holds a view of another type, and the
    // quoted field name appears in that message.
    target.shopvisitInfoTvShopname = Utils.findRequiredViewAsType(source, R.id.shopvisit_info_tv_shopname, "field 'shopvisitInfoTvShopname'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", Button.class);
    target.shopvisitInfoRlvQuestion = Utils.findRequiredViewAsType(source, R.id.shopvisit_info_rlv_question, "field 'shopvisitInfoRlvQuestion'", RecyclerView.class);
    target.shopvisitInfoTvPhonerecord = Utils.findRequiredViewAsType(source, R.id.shopvisit_info_tv_phonerecord, "field 'shopvisitInfoTvPhonerecord'", EditText.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    // All three buttons share onViewClicked, and the activity tells them apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopvisit_info_btn_up, "method 'onViewClicked'");
    viewBtnUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopvisit_info_btn_next, "method 'onViewClicked'");
    viewBtnNext = view;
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
    ShopVisitInfoActivity target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopvisitInfoTvShopname = null;
    target.titleRight = null;
    target.shopvisitInfoRlvQuestion = null;
    target.shopvisitInfoTvPhonerecord = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewBtnUp.setOnClickListener(null);
    viewBtnUp = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
