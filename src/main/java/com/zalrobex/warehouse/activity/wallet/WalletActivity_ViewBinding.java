/*
 * Binds WalletActivity's header, figure and action views with ButterKnife. Taps on the back image,
 * settlement button and two list rows go to the activity's onViewClicked(View). Each clickable
 * view is saved in its own field so unbind can detach its listener after clearing the activity's
 * fields. The layout must be set before construction, and unbind may run only once.
 */
package com.zalrobex.warehouse.activity.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  /**
   * One field per clickable view. Non-clickable views need no reference, because unbind only
   * clears their activity fields.
   */
  private View viewTitleLeftImg;

  private View viewBtnSettlement;

  private View viewLlMysettlement;

  private View viewLlIntegralMsg;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // Searches the whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException with this description, so a layout change that
    // drops a view fails at binding time.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    viewTitleLeftImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets the single handler switch on the tapped view's id; a tap on
        // btn_settlement, for example, reaches its SettlementActivity branch.
        target.onViewClicked(v);
      }
    });
    target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
    target.titleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.tvUnsettled = Utils.findRequiredViewAsType(source, R.id.tv_unsettled, "field 'tvUnsettled'", TextView.class);
    target.tvCumintegral = Utils.findRequiredViewAsType(source, R.id.tv_cumintegral, "field 'tvCumintegral'", TextView.class);
    // The same find, cast, store and listen sequence repeats for each clickable view. Skipping the
    // store step would leave unbind a null field to dereference.
    view = Utils.findRequiredView(source, R.id.btn_settlement, "field 'btnSettlement' and method 'onViewClicked'");
    target.btnSettlement = Utils.castView(view, R.id.btn_settlement, "field 'btnSettlement'", Button.class);
    viewBtnSettlement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mysettlement, "field 'llMysettlement' and method 'onViewClicked'");
    target.llMysettlement = Utils.castView(view, R.id.ll_mysettlement, "field 'llMysettlement'", LinearLayout.class);
    viewLlMysettlement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_integral_msg, "field 'llIntegralMsg' and method 'onViewClicked'");
    target.llIntegralMsg = Utils.castView(view, R.id.ll_integral_msg, "field 'llIntegralMsg'", LinearLayout.class);
    viewLlIntegralMsg = view;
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
    WalletActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, and a repeat call throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftImg = null;
    target.titleLeftTxt = null;
    target.titleCenterTxt = null;
    target.titleRightTxt = null;
    target.titleRightImg = null;
    target.tvUnsettled = null;
    target.tvCumintegral = null;
    target.btnSettlement = null;
    target.llMysettlement = null;
    target.llIntegralMsg = null;

    // Detaching each listener breaks the link from the view back to the activity that the
    // anonymous listener holds.
    viewTitleLeftImg.setOnClickListener(null);
    viewTitleLeftImg = null;
    viewBtnSettlement.setOnClickListener(null);
    viewBtnSettlement = null;
    viewLlMysettlement.setOnClickListener(null);
    viewLlMysettlement = null;
    viewLlIntegralMsg.setOnClickListener(null);
    viewLlIntegralMsg = null;
  }
}
