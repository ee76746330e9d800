/*
 * Binds ApplyRevampActivity's four views and sends clicks on the back image and the submit button
 * to the one onViewClicked method, which tells them apart by view id. The two clickable views are
 * kept in their own fields so unbind can remove their listeners after nulling the activity's
 * fields; unbind throws if called a second time.
 */
package com.zalrobex.warehouse.activity.inventory;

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

public class ApplyRevampActivity_ViewBinding implements Unbinder {
  private ApplyRevampActivity target;

  /**
   * Each clickable view is kept here only so unbind can detach its listener.
   */
  private View titleLeftImgClickView;

  private View btnSubmitApplyClickView;

  @UiThread
  public ApplyRevampActivity_ViewBinding(ApplyRevampActivity target) {
    // Searches from the decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRevampActivity_ViewBinding(ApplyRevampActivity target, View source) {
    this.target = target;

    View view;
    // The same View is stored in the field and given the listener; castView throws if the view at
    // this id is not an ImageView.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    titleLeftImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and the edit text get no listener, only required typed lookups.
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
    target.edtApplyReason = Utils.findRequiredViewAsType(source, R.id.edt_apply_reason, "field 'edtApplyReason'", EditText.class);
    // The submit button reuses the local view variable; its listener passes the button itself, so
    // onViewClicked sees btn_submit_apply as the id.
    view = Utils.findRequiredView(source, R.id.btn_submit_apply, "field 'btnSubmitApply' and method 'onViewClicked'");
    target.btnSubmitApply = Utils.castView(view, R.id.btn_submit_apply, "field 'btnSubmitApply'", Button.class);
    btnSubmitApplyClickView = view;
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
    ApplyRevampActivity target = this.target;
    // target is null after the first unbind, so a repeat call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftImg = null;
    target.titleCenterTxt = null;
    target.edtApplyReason = null;
    target.btnSubmitApply = null;

    // Removing the listeners ends the anonymous classes' references to the activity.
    titleLeftImgClickView.setOnClickListener(null);
    titleLeftImgClickView = null;
    btnSubmitApplyClickView.setOnClickListener(null);
    btnSubmitApplyClickView = null;
  }
}
