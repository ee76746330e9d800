/*
 * Binds FeedbackActivity's annotated view fields to views in a layout and routes submit-button
 * clicks to onViewSubmitClicked, and unbind undoes both. The one-argument constructor searches the
 * window's decor view; the two-argument one searches any root the caller passes. unbind may run
 * only once, because it clears target and a second call hits the null check.
 */
package com.zalrobex.warehouse.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Kept separately so unbind can still detach the click listener after the activity's btnSubmit
   * field has been nulled.
   */
  private View btnSubmitView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, and names
    // the field in the message.
    target.titleLeftImg = Utils.findRequiredViewAsType(source, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
    target.titleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.spType = Utils.findRequiredViewAsType(source, R.id.sp_type, "field 'spType'", Spinner.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    View view;
    // Found as a plain View first so that the same reference can be cast for the field and also
    // stored for later listener removal.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewSubmitClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap reaches onViewSubmitClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewSubmitClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before clearing, so any later call to unbind
    // throws instead of clearing twice.
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftImg = null;
    target.titleLeftTxt = null;
    target.titleCenterTxt = null;
    target.titleRightTxt = null;
    target.titleRightImg = null;
    target.spType = null;
    target.etTitle = null;
    target.etContent = null;
    target.btnSubmit = null;

    // Removing the listener drops its reference to the activity held by the button.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
