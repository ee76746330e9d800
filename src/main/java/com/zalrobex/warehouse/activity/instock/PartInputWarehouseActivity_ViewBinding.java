/*
 * Wires up the reason-picking screen. Each view is looked up in the given tree and stored in the
 * activity's field. Five of them (back icon, help, reason box, continue-add, confirm) also get a
 * click listener that forwards to the activity's onViewClicked. Those five views are also kept
 * here, because unbind must detach their listeners after the activity's fields are nulled. unbind
 * may run once; a second call throws.
 */
package com.zalrobex.warehouse.activity.instock;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;

public class PartInputWarehouseActivity_ViewBinding implements Unbinder {
  private PartInputWarehouseActivity target;

  /**
   * Held only so unbind can remove listeners, since the activity's fields are already null by
   * then.
   */
  private View titleLeftImgView;
  private View btnHelpView;
  private View edtCauseView;
  private View btnContinueAddView;
  private View btnOkView;

  @UiThread
  public PartInputWarehouseActivity_ViewBinding(PartInputWarehouseActivity target) {
    // The decor view is searched, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartInputWarehouseActivity_ViewBinding(final PartInputWarehouseActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView returns the plain view so the listener can be attached; castView then
    // checks its type before assigning the field.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    titleLeftImgView = view;
    // A debouncing listener drops a click that arrives while an earlier one is still pending, so a
    // double tap on confirm does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view on, and onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
    target.titleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.tvPartGoods = Utils.findRequiredViewAsType(source, R.id.tv_part_goods, "field 'tvPartGoods'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_help, "field 'btnHelp' and method 'onViewClicked'");
    target.btnHelp = Utils.castView(view, R.id.btn_help, "field 'btnHelp'", Button.class);
    btnHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_cause, "field 'edtCause' and method 'onViewClicked'");
    target.edtCause = Utils.castView(view, R.id.edt_cause, "field 'edtCause'", EditText.class);
    edtCauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue_add, "field 'btnContinueAdd' and method 'onViewClicked'");
    target.btnContinueAdd = Utils.castView(view, R.id.btn_continue_add, "field 'btnContinueAdd'", Button.class);
    btnContinueAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The spinner gets no listener here; its selection handler is set by the activity once the
    // reasons load.
    target.spCause = Utils.findRequiredViewAsType(source, R.id.sp_cause, "field 'spCause'", AppCompatSpinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartInputWarehouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest makes a repeated unbind fail at the check above.
    this.target = null;

    target.titleLeftImg = null;
    target.titleLeftTxt = null;
    target.titleCenterTxt = null;
    target.titleRightTxt = null;
    target.titleRightImg = null;
    target.tvPartGoods = null;
    target.btnHelp = null;
    target.edtCause = null;
    target.btnContinueAdd = null;
    target.btnOk = null;
    target.spCause = null;

    // Removing each listener drops the anonymous class's hold on the activity, which could
    // otherwise outlive unbinding through the view.
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    btnHelpView.setOnClickListener(null);
    btnHelpView = null;
    edtCauseView.setOnClickListener(null);
    edtCauseView = null;
    btnContinueAddView.setOnClickListener(null);
    btnContinueAddView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
