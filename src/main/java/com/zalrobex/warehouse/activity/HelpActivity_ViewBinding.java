/*
 * Binds HelpActivity's annotated fields (title bar views, the WebView and the progress bar) to
 * views found under a root, and clears them in unbind. The one-argument constructor uses the
 * window's decor view as that root. No click listeners are bound here, so unbind only nulls
 * fields.
 */
package com.zalrobex.warehouse.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    // The decor view contains the whole content layout, so every id below can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout without
    // these views fails at bind time.
    target.titleLeftImg = Utils.findRequiredViewAsType(source, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
    target.titleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.wbHelp = Utils.findRequiredViewAsType(source, R.id.wb_help, "field 'wbHelp'", WebView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first makes a second unbind call throw.
    HelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftImg = null;
    target.titleLeftTxt = null;
    target.titleCenterTxt = null;
    target.titleRightTxt = null;
    target.titleRightImg = null;
    target.wbHelp = null;
    target.pbLoading = null;
  }
}
