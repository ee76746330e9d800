/*
 * Binds ValidateCodeActivity's layout views into its fields and sends clicks on the send-code and
 * next buttons to its onViewClicked method; the title views and the two input fields are bound
 * without listeners. The two buttons are also kept here so that unbind can detach their listeners
 * after nulling every field on the activity. unbind may be called only once.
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

public class ValidateCodeActivity_ViewBinding implements Unbinder {
  private ValidateCodeActivity target;

  private View viewBtnSendCode;

  private View viewBtnNext;

  @UiThread
  public ValidateCodeActivity_ViewBinding(ValidateCodeActivity target) {
    // The decor view root lets the lookups reach every id in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValidateCodeActivity_ViewBinding(final ValidateCodeActivity target, View source) {
    this.target = target;

    View view;
    target.titleLeftImg = Utils.findRequiredViewAsType(source, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
    target.titleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    // The phone and code fields need no listener; the activity only reads and writes their text.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // A button missing from the layout makes this lookup throw, since both the field and the click
    // method depend on it.
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    viewBtnSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etInputCode = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'etInputCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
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
    ValidateCodeActivity target = this.target;
    // A repeated call fails fast here, as the stored views were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftImg = null;
    target.titleLeftTxt = null;
    target.titleCenterTxt = null;
    target.titleRightTxt = null;
    target.titleRightImg = null;
    target.etPhone = null;
    target.btnSendCode = null;
    target.etInputCode = null;
    target.btnNext = null;

    // Clearing the listeners releases the anonymous classes that hold target.
    viewBtnSendCode.setOnClickListener(null);
    viewBtnSendCode = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
