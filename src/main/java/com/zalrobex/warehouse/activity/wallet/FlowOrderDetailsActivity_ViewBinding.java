/*
 * Binds FlowOrderDetailsActivity's fields to its layout views and sends clicks from both the
 * title-left image and btnSeemore to the same onViewClicked(View), which tells them apart by view
 * id. Every lookup is required, so a missing view, or one of the wrong type, fails while binding
 * instead of later when the activity touches the field. unbind releases all field references and
 * both click listeners, and it must be called at most once because a second call throws. Only two
 * views get listeners; every other field is a plain lookup with nothing to detach.
 */
package com.zalrobex.warehouse.activity.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;

public class FlowOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the bindings as released.
   */
  private FlowOrderDetailsActivity target;

  /**
   * Keeps the title-left view so unbind can detach its click listener.
   */
  private View view7f0b020e;

  /**
   * Keeps the see-more button so unbind can detach its click listener.
   */
  private View view7f0b0075;

  @UiThread
  public FlowOrderDetailsActivity_ViewBinding(FlowOrderDetailsActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowOrderDetailsActivity_ViewBinding(final FlowOrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View so the same reference serves both the typed field and the listener
    // registration.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    view7f0b020e = view;
    // The debouncing listener drops clicks that come before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, because onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
    target.titleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.tvOrderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tvOrderid'", TextView.class);
    target.tvOrdertype = Utils.findRequiredViewAsType(source, R.id.tv_ordertype, "field 'tvOrdertype'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvAssordertype = Utils.findRequiredViewAsType(source, R.id.tv_assordertype, "field 'tvAssordertype'", TextView.class);
    target.tvAssordertypeid = Utils.findRequiredViewAsType(source, R.id.tv_assordertypeid, "field 'tvAssordertypeid'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.rlInvalidReason = Utils.findRequiredViewAsType(source, R.id.rl_invalid_reason, "field 'rlInvalidReason'", RelativeLayout.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.llSeemore = Utils.findRequiredViewAsType(source, R.id.ll_seemore, "field 'llSeemore'", LinearLayout.class);
    // Same pattern as the title-left image: one lookup provides both the Button field and the
    // second click target.
    view = Utils.findRequiredView(source, R.id.btn_seemore, "field 'btnSeemore' and method 'onViewClicked'");
    target.btnSeemore = Utils.castView(view, R.id.btn_seemore, "field 'btnSeemore'", Button.class);
    view7f0b0075 = view;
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
    FlowOrderDetailsActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call reaches the check above and throws.
    this.target = null;

    target.titleLeftImg = null;
    target.titleLeftTxt = null;
    target.titleCenterTxt = null;
    target.titleRightTxt = null;
    target.titleRightImg = null;
    target.tvOrderid = null;
    target.tvOrdertype = null;
    target.tvDate = null;
    target.tvIntegral = null;
    target.tvAssordertype = null;
    target.tvAssordertypeid = null;
    target.tvReason = null;
    target.rlInvalidReason = null;
    target.tvDescription = null;
    target.llSeemore = null;
    target.btnSeemore = null;

    // Both listeners are removed so neither view keeps a reference to the activity.
    view7f0b020e.setOnClickListener(null);
    view7f0b020e = null;
    view7f0b0075.setOnClickListener(null);
    view7f0b0075 = null;
  }
}
