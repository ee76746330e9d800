/*
 * Connects InventoryApplyRevampActivity's fields to its layout views. Clicks on both the back
 * button and the submit button go to the same onViewClicked(View), which tells them apart by view
 * id. unbind clears the fields and both listeners, and throws if called a second time.
 */
package com.zalrobex.petrochina.sale.functionpage.inventory;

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

public class InventoryApplyRevampActivity_ViewBinding implements Unbinder {
  private InventoryApplyRevampActivity target;

  /**
   * Kept, like btnSubmitApplyView, only so that unbind can detach the listener set here.
   */
  private View titleBackView;

  private View btnSubmitApplyView;

  @UiThread
  public InventoryApplyRevampActivity_ViewBinding(InventoryApplyRevampActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventoryApplyRevampActivity_ViewBinding(final InventoryApplyRevampActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view on, because the activity's single handler switches on its id.
        target.onViewClicked(v);
      }
    });
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", Button.class);
    target.edtApplyReason = Utils.findRequiredViewAsType(source, R.id.edt_apply_reason, "field 'edtApplyReason'", EditText.class);
    // The submit button is looked up as a required view because a click method depends on it; the
    // edit text is only found and cast to its type.
    view = Utils.findRequiredView(source, R.id.btn_submit_apply, "field 'btnSubmitApply' and method 'onViewClicked'");
    target.btnSubmitApply = Utils.castView(view, R.id.btn_submit_apply, "field 'btnSubmitApply'", Button.class);
    btnSubmitApplyView = view;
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
    InventoryApplyRevampActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleTitle = null;
    target.titleRight = null;
    target.edtApplyReason = null;
    target.btnSubmitApply = null;

    // Clearing both listeners stops the views from holding the activity through the anonymous
    // listeners.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    btnSubmitApplyView.setOnClickListener(null);
    btnSubmitApplyView = null;
  }
}
