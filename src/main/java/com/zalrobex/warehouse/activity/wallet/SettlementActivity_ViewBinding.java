/*
 * Binds SettlementActivity's views and click handlers. The constructor looks up each id under the
 * given root view, casts it into the matching field, and routes clicks on the back image and the
 * settle button to onViewClicked through debouncing listeners. unbind() undoes this by nulling
 * every field and detaching both listeners. It may run once, and a second call throws
 * IllegalStateException.
 */
package com.zalrobex.warehouse.activity.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;

public class SettlementActivity_ViewBinding implements Unbinder {
  private SettlementActivity target;

  private View viewTitleLeftImg;

  private View viewBtnSettlement;

  @UiThread
  public SettlementActivity_ViewBinding(SettlementActivity target) {
    // With no explicit root, the activity's window decor view is searched, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettlementActivity_ViewBinding(final SettlementActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails here, and the description string names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    // The raw view is kept so unbind() can clear its listener after the field is nulled.
    viewTitleLeftImg = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
    target.titleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.rlvSettlementCentre = Utils.findRequiredViewAsType(source, R.id.rlv_settlement_centre, "field 'rlvSettlementCentre'", ListView.class);
    target.tvUnsettled = Utils.findRequiredViewAsType(source, R.id.tv_unsettled, "field 'tvUnsettled'", TextView.class);
    target.tvTotalintegral = Utils.findRequiredViewAsType(source, R.id.tv_totalintegral, "field 'tvTotalintegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_settlement, "field 'btnSettlement' and method 'onViewClicked'");
    target.btnSettlement = Utils.castView(view, R.id.btn_settlement, "field 'btnSettlement'", Button.class);
    viewBtnSettlement = view;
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
    SettlementActivity target = this.target;
    // target doubles as the bound flag, where null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftImg = null;
    target.titleLeftTxt = null;
    target.titleCenterTxt = null;
    target.titleRightTxt = null;
    target.titleRightImg = null;
    target.rlvSettlementCentre = null;
    target.tvUnsettled = null;
    target.tvTotalintegral = null;
    target.btnSettlement = null;

    // Clearing the listeners stops the views from holding a reference to the activity.
    viewTitleLeftImg.setOnClickListener(null);
    viewTitleLeftImg = null;
    viewBtnSettlement.setOnClickListener(null);
    viewBtnSettlement = null;
  }
}
