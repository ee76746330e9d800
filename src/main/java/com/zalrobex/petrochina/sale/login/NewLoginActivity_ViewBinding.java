/*
 * Connects NewLoginActivity to its layout. Four activity fields receive views found by id. Clicks
 * on four other views all go to the activity's single onViewClicked handler, which must tell them
 * apart by the view passed in. unbind undoes all of this, and may be called only once.
 */
package com.zalrobex.petrochina.sale.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;

public class NewLoginActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by the first unbind, which is how a second call is detected.
   */
  private NewLoginActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View loginRlyOnView;

  private View llyJxsView;

  private View llyMdView;

  private View tvForgotPasswordView;

  @UiThread
  public NewLoginActivity_ViewBinding(NewLoginActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewLoginActivity_ViewBinding(final NewLoginActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has another type, so a layout change fails here
    // rather than leaving a null field.
    target.loginEdtUser = Utils.findRequiredViewAsType(source, R.id.login_edt_user, "field 'loginEdtUser'", EditText.class);
    target.loginEdtPass = Utils.findRequiredViewAsType(source, R.id.login_edt_pass, "field 'loginEdtPass'", EditText.class);
    target.ivJxsShow = Utils.findRequiredViewAsType(source, R.id.iv_jxs_show, "field 'ivJxsShow'", ImageView.class);
    target.ivMdShow = Utils.findRequiredViewAsType(source, R.id.iv_md_show, "field 'ivMdShow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.login_rly_on, "method 'onViewClicked'");
    loginRlyOnView = view;
    // The debouncing listener drops clicks that arrive before the previous one is handled, so
    // rapid taps do not all reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_jxs, "method 'onViewClicked'");
    llyJxsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_md, "method 'onViewClicked'");
    llyMdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot_password, "method 'onViewClicked'");
    tvForgotPasswordView = view;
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
    NewLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginEdtUser = null;
    target.loginEdtPass = null;
    target.ivJxsShow = null;
    target.ivMdShow = null;

    // Removing the listeners before dropping the references stops the views from holding a path
    // back to the activity.
    loginRlyOnView.setOnClickListener(null);
    loginRlyOnView = null;
    llyJxsView.setOnClickListener(null);
    llyJxsView = null;
    llyMdView.setOnClickListener(null);
    llyMdView = null;
    tvForgotPasswordView.setOnClickListener(null);
    tvForgotPasswordView = null;
  }
}
