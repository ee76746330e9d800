/*
 * Binds InErrorCodeActivity's annotated fields to views found under a root and routes
 * resubmit-button clicks to onViewResubmitClicked, and unbind undoes both. The one-argument
 * constructor searches the window's decor view. unbind clears target first, so it can run only
 * once.
 */
package com.zalrobex.warehouse.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;

public class InErrorCodeActivity_ViewBinding implements Unbinder {
  private InErrorCodeActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's btnResubmit field is nulled.
   */
  private View btnResubmitView;

  @UiThread
  public InErrorCodeActivity_ViewBinding(InErrorCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InErrorCodeActivity_ViewBinding(final InErrorCodeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.titleLeftImg = Utils.findRequiredViewAsType(source, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
    target.titleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    View view;
    // Found as a plain View so that the same reference serves the field cast and the stored
    // listener handle.
    view = Utils.findRequiredView(source, R.id.btn_resubmit, "field 'btnResubmit' and method 'onViewResubmitClicked'");
    target.btnResubmit = Utils.castView(view, R.id.btn_resubmit, "field 'btnResubmit'", Button.class);
    btnResubmitView = view;
    // DebouncingOnClickListener drops clicks in quick succession, so a double tap calls setResult
    // and finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not forwarded because onViewResubmitClicked takes no parameter.
        target.onViewResubmitClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InErrorCodeActivity target = this.target;
    // A second unbind call finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftImg = null;
    target.titleLeftTxt = null;
    target.titleCenterTxt = null;
    target.titleRightTxt = null;
    target.titleRightImg = null;
    target.listview = null;
    target.btnResubmit = null;

    // Removing the listener drops its reference to the activity held by the button.
    btnResubmitView.setOnClickListener(null);
    btnResubmitView = null;
  }
}
