/*
 * Binds LoginActivity's ButterKnife fields to views from a root view and wires the two clickable
 * views to its onViewClicked. unbind reverses this by clearing the fields and listeners and
 * dropping the target, and it throws if called a second time.
 */
package com.zalrobex.petrochina.sale.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginRlyOnView;

  private View tvForgotPasswordView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches for the views under the window's decor view, so the layout must already be set
    // before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, so a layout change
    // shows up as a crash at bind time.
    target.loginEdtUser = Utils.findRequiredViewAsType(source, R.id.login_edt_user, "field 'loginEdtUser'", EditText.class);
    target.loginEdtPass = Utils.findRequiredViewAsType(source, R.id.login_edt_pass, "field 'loginEdtPass'", EditText.class);
    target.loginIvUser = Utils.findRequiredViewAsType(source, R.id.login_iv_user, "field 'loginIvUser'", ImageView.class);
    target.loginIvPass = Utils.findRequiredViewAsType(source, R.id.login_iv_pass, "field 'loginIvPass'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.login_rly_on, "field 'loginRlyOn' and method 'onViewClicked'");
    target.loginRlyOn = Utils.castView(view, R.id.login_rly_on, "field 'loginRlyOn'", RelativeLayout.class);
    // The raw view is kept so unbind can detach its listener even after the activity field has
    // been set to null.
    loginRlyOnView = view;
    // ButterKnife's debouncing listener ignores a click that arrives right after another click,
    // which limits duplicate login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot_password, "field 'tvForgotPassword' and method 'onViewClicked'");
    target.tvForgotPassword = Utils.castView(view, R.id.tv_forgot_password, "field 'tvForgotPassword'", TextView.class);
    tvForgotPasswordView = view;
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
    LoginActivity target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginEdtUser = null;
    target.loginEdtPass = null;
    target.loginIvUser = null;
    target.loginIvPass = null;
    target.loginRlyOn = null;
    target.tvForgotPassword = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous classes that point back at the activity.
    loginRlyOnView.setOnClickListener(null);
    loginRlyOnView = null;
    tvForgotPasswordView.setOnClickListener(null);
    tvForgotPasswordView = null;
  }
}
