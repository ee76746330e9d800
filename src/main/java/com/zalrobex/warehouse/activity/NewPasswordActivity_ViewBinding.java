/*
 * Links the views in NewPasswordActivity's layout to its annotated fields and sends confirm-button
 * clicks to onViewClicked. unbind undoes every link. The one-argument constructor searches the
 * activity window's decor view, so it must run after the content view is set. Each lookup throws
 * when a required id is missing, and the message names the field that could not be filled.
 */
package com.zalrobex.warehouse.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;

public class NewPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used to detect a second unbind.
   */
  private NewPasswordActivity target;

  /**
   * The button is kept here as well as on the target, so unbind can still detach the listener
   * after the target's field is nulled.
   */
  private View viewBtnSure;

  @UiThread
  public NewPasswordActivity_ViewBinding(NewPasswordActivity target) {
    // Delegates to the two-argument constructor with the decor view as the root for every id
    // lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPasswordActivity_ViewBinding(final NewPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.titleLeftImg = Utils.findRequiredViewAsType(source, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
    target.titleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    // One lookup fills both the field and the click binding, so an error message names both.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    viewBtnSure = view;
    // This listener ignores further taps until its reset has run on the main loop. A rapid double
    // tap then calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPasswordActivity target = this.target;
    // A second unbind throws instead of passing silently. The target is nulled first, so that
    // check works from then on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftImg = null;
    target.titleLeftTxt = null;
    target.titleCenterTxt = null;
    target.titleRightTxt = null;
    target.titleRightImg = null;
    target.etNewPassword = null;
    target.etConfirmPassword = null;
    target.btnSure = null;

    // The listener is removed before the reference is dropped, so the button no longer calls into
    // the unbound activity.
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
  }
}
