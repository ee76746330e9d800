/*
 * Binds ValidateAccountActivity's layout views into its fields and routes clicks on four of them
 * to the single onViewClicked method, which tells them apart by view id. The four are both input
 * fields, the captcha image and the confirm button. Title bar views are bound as plain fields
 * without listeners. Each clickable view is also kept in a field here so that unbind can remove
 * its listener after clearing the activity's fields; unbind works only once.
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

public class ValidateAccountActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its cleared marker.
   */
  private ValidateAccountActivity target;

  private View viewEtIdentifyingCode;

  private View viewIvIdentifyingCode;

  private View viewEtUsername;

  private View viewBtnDetermine;

  @UiThread
  public ValidateAccountActivity_ViewBinding(ValidateAccountActivity target) {
    // Searches from the decor view so that ids anywhere in the activity window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValidateAccountActivity_ViewBinding(final ValidateAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, so a
    // layout change shows up at bind time instead of as a later null field.
    target.titleLeftImg = Utils.findRequiredViewAsType(source, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
    target.titleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    // The EditTexts get click listeners too, because the activity's click handler names their ids;
    // their taps reach onViewClicked and do nothing there.
    view = Utils.findRequiredView(source, R.id.et_username, "field 'etUsername' and method 'onViewClicked'");
    target.etUsername = Utils.castView(view, R.id.et_username, "field 'etUsername'", EditText.class);
    viewEtUsername = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_identifying_code, "field 'etIdentifyingCode' and method 'onViewClicked'");
    target.etIdentifyingCode = Utils.castView(view, R.id.et_identifying_code, "field 'etIdentifyingCode'", EditText.class);
    viewEtIdentifyingCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_identifying_code, "field 'ivIdentifyingCode' and method 'onViewClicked'");
    target.ivIdentifyingCode = Utils.castView(view, R.id.iv_identifying_code, "field 'ivIdentifyingCode'", ImageView.class);
    viewIvIdentifyingCode = view;
    // This tap is what refreshes the captcha image in the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_determine, "field 'btnDetermine' and method 'onViewClicked'");
    target.btnDetermine = Utils.castView(view, R.id.btn_determine, "field 'btnDetermine'", Button.class);
    viewBtnDetermine = view;
    // The confirm click starts validation and, if it passes, the network request; debouncing
    // filters near-simultaneous repeat taps before they reach it.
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
    ValidateAccountActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already-nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftImg = null;
    target.titleLeftTxt = null;
    target.titleCenterTxt = null;
    target.titleRightTxt = null;
    target.titleRightImg = null;
    target.etUsername = null;
    target.etIdentifyingCode = null;
    target.ivIdentifyingCode = null;
    target.btnDetermine = null;

    // Listeners are cleared last, after the target's fields, each from the view kept at bind time.
    viewEtUsername.setOnClickListener(null);
    viewEtUsername = null;
    viewEtIdentifyingCode.setOnClickListener(null);
    viewEtIdentifyingCode = null;
    viewIvIdentifyingCode.setOnClickListener(null);
    viewIvIdentifyingCode = null;
    viewBtnDetermine.setOnClickListener(null);
    viewBtnDetermine = null;
  }
}
