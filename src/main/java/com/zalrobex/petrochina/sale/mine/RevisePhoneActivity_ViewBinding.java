/*
 * Butter Knife binding for RevisePhoneActivity: it finds each annotated view in the layout,
 * assigns it to the activity's fields and sends clicks on the back, send-SMS and submit views to
 * onViewClicked. Lookups throw on a missing id, so the layout must contain every bound view.
 * unbind, allowed once, clears fields and listeners.
 */
package com.zalrobex.petrochina.sale.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;

public class RevisePhoneActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private RevisePhoneActivity target;

  private View viewTitleBack;

  /**
   * The send-SMS and submit views are kept apart from the activity fields so their listeners can
   * be removed in unbind.
   */
  private View viewBtnSendSms;

  private View viewBtnSubmit;

  @UiThread
  public RevisePhoneActivity_ViewBinding(RevisePhoneActivity target) {
    // Searches from the decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RevisePhoneActivity_ViewBinding(final RevisePhoneActivity target, View source) {
    this.target = target;

    View view;
    // The back view is both stored and given a click listener, so the description names the field
    // and the method.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", Button.class);
    target.edtOldPhone = Utils.findRequiredViewAsType(source, R.id.edt_old_phone, "field 'edtOldPhone'", EditText.class);
    target.edtNewPhone = Utils.findRequiredViewAsType(source, R.id.edt_new_phone, "field 'edtNewPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_sms, "field 'btnSendSms' and method 'onViewClicked'");
    target.btnSendSms = Utils.castView(view, R.id.btn_send_sms, "field 'btnSendSms'", Button.class);
    viewBtnSendSms = view;
    // Each click passes through the debouncing listener, which ignores a click while an earlier
    // one is still being handled, before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The code field is looked up and cast to EditText in one step; a type mismatch fails here
    // with the field name.
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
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
    RevisePhoneActivity target = this.target;
    // Throws on a repeated unbind so bindings are cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleTitle = null;
    target.titleRight = null;
    target.edtOldPhone = null;
    target.edtNewPhone = null;
    target.btnSendSms = null;
    target.etVerificationCode = null;
    target.btnSubmit = null;

    // Listeners are removed after the fields are nulled, using the saved view references, so the
    // views no longer hold the activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewBtnSendSms.setOnClickListener(null);
    viewBtnSendSms = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
