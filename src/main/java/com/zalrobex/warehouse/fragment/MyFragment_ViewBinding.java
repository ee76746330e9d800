/*
 * ButterKnife Unbinder for MyFragment that assigns its eight view fields from source by id. The
 * five clickable views (the profile, wallet and points-activity rows, change-password and exit) get
 * debouncing listeners that forward to onViewClicked. Those five views are also kept so unbind can detach the listeners.
 * unbind nulls everything it set and throws if it is called a second time.
 */
package com.zalrobex.warehouse.fragment;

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

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  /**
   * These five references are held only for unbind, which uses them to remove the listeners.
   */
  private View rlMyClickView;

  private View rlWalletClickView;

  private View rlActivityClickView;

  private View btnChangePasswordClickView;

  private View btnExitClickView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLinkname = Utils.findRequiredViewAsType(source, R.id.tv_linkname, "field 'tvLinkname'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The id is looked up as a plain View first, then cast to LinearLayout. If the layout declares
    // a different type, the cast step fails naming 'rlMy'. The uncast view is what receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_my, "field 'rlMy' and method 'onViewClicked'");
    target.rlMy = Utils.castView(view, R.id.rl_my, "field 'rlMy'", LinearLayout.class);
    rlMyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wallet, "method 'onViewClicked'");
    rlWalletClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_activity, "method 'onViewClicked'");
    rlActivityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivIcon5 is bound without a listener. It is only looked up and later cleared.
    target.ivIcon5 = Utils.findRequiredViewAsType(source, R.id.iv_icon5, "field 'ivIcon5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_changePassword, "field 'btnChangePassword' and method 'onViewClicked'");
    target.btnChangePassword = Utils.castView(view, R.id.btn_changePassword, "field 'btnChangePassword'", RelativeLayout.class);
    btnChangePasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'onViewClicked'");
    target.btnExit = Utils.castView(view, R.id.btn_exit, "field 'btnExit'", Button.class);
    btnExitClickView = view;
    // The listener forwards the clicked view, and onViewClicked on the fragment picks the action
    // from its id.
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
    MyFragment target = this.target;
    // This check must come before any field is cleared, so a repeated call fails without side
    // effects.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.tvLinkname = null;
    target.tvPhone = null;
    target.rlMy = null;
    target.ivIcon5 = null;
    target.btnChangePassword = null;
    target.btnExit = null;

    // Each listener captured the fragment. Setting it to null releases that reference from views
    // that may outlive the fragment.
    rlMyClickView.setOnClickListener(null);
    rlMyClickView = null;
    rlWalletClickView.setOnClickListener(null);
    rlWalletClickView = null;
    rlActivityClickView.setOnClickListener(null);
    rlActivityClickView = null;
    btnChangePasswordClickView.setOnClickListener(null);
    btnChangePasswordClickView = null;
    btnExitClickView.setOnClickListener(null);
    btnExitClickView = null;
  }
}
