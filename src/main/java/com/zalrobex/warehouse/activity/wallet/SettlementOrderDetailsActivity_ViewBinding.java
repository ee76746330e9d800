/*
 * Wires SettlementOrderDetailsActivity to its layout with ButterKnife. The constructor looks up
 * each required view by id, casts it to the field's type and assigns it into the activity. It also
 * sends back-image taps to the activity's no-argument onViewClicked. unbind reverses all of this
 * once. The activity's content view must already exist when the constructor runs.
 */
package com.zalrobex.warehouse.activity.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.view.MyListView;

public class SettlementOrderDetailsActivity_ViewBinding implements Unbinder {
  private SettlementOrderDetailsActivity target;

  /**
   * Kept so unbind can remove the click listener; the other views have no listener and need no
   * reference here.
   */
  private View viewTitleLeftImg;

  @UiThread
  public SettlementOrderDetailsActivity_ViewBinding(SettlementOrderDetailsActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettlementOrderDetailsActivity_ViewBinding(final SettlementOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing from source, findRequiredView throws an IllegalStateException quoting
    // this description, so a layout without title_left_img fails at binding time instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    viewTitleLeftImg = view;
    // DebouncingOnClickListener ignores further taps until the current one has been handled, so a
    // rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // findRequiredViewAsType checks presence and casts in one step, and throws if the view is
    // absent or of another type.
    target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
    target.titleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvOrderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tvOrderid'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvSltperson = Utils.findRequiredViewAsType(source, R.id.tv_sltperson, "field 'tvSltperson'", TextView.class);
    target.tvSltrole = Utils.findRequiredViewAsType(source, R.id.tv_sltrole, "field 'tvSltrole'", TextView.class);
    target.tvSltobj = Utils.findRequiredViewAsType(source, R.id.tv_sltobj, "field 'tvSltobj'", TextView.class);
    target.tvSltobjrole = Utils.findRequiredViewAsType(source, R.id.tv_sltobjrole, "field 'tvSltobjrole'", TextView.class);
    target.lvSettlementDetails = Utils.findRequiredViewAsType(source, R.id.lv_settlement_details, "field 'lvSettlementDetails'", MyListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettlementOrderDetailsActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftImg = null;
    target.titleLeftTxt = null;
    target.titleCenterTxt = null;
    target.titleRightTxt = null;
    target.titleRightImg = null;
    target.tvTitle = null;
    target.tvStatus = null;
    target.tvOrderid = null;
    target.tvDate = null;
    target.tvSltperson = null;
    target.tvSltrole = null;
    target.tvSltobj = null;
    target.tvSltobjrole = null;
    target.lvSettlementDetails = null;
    target.refresh = null;
    target.llNoData = null;

    // Removing the listener drops the anonymous listener's reference to the activity, so this view
    // no longer keeps that activity reachable.
    viewTitleLeftImg.setOnClickListener(null);
    viewTitleLeftImg = null;
  }
}
