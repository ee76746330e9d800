/*
 * Butterknife-style binder for the hybrid web page activity: the constructor looks up each
 * required view by id, casts it into the activity's fields, and attaches debouncing click
 * listeners for the title bar and the back button, both routed to onViewClicked. unbind nulls the
 * fields and detaches the listeners; it can run only once, because target is cleared and a second
 * call throws.
 */
package com.zalrobex.petrochina.sale.network.web;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.zalrobex.petrochina.sale.R;

public class H5Activity_ViewBinding implements Unbinder {
  private H5Activity target;

  private View rlTitlebarView;

  private View titleLeftView;

  @UiThread
  public H5Activity_ViewBinding(H5Activity target) {
    // Binds against the activity window's decor view, so views are found anywhere in the content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H5Activity_ViewBinding(final H5Activity target, View source) {
    this.target = target;

    View view;
    target.godProgress = Utils.findRequiredViewAsType(source, R.id.god_progress, "field 'godProgress'", ProgressBar.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // The title bar is both a field and a click target, so it is looked up as a plain View, then
    // cast and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.rl_titlebar, "field 'rlTitlebar' and method 'onViewClicked'");
    target.rlTitlebar = Utils.castView(view, R.id.rl_titlebar, "field 'rlTitlebar'", RelativeLayout.class);
    rlTitlebarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.godListWebview = Utils.findRequiredViewAsType(source, R.id.god_list_webview, "field 'godListWebview'", BridgeWebView.class);
    target.llEmptyPage = Utils.findRequiredViewAsType(source, R.id.ll_empty_page, "field 'llEmptyPage'", LinearLayout.class);
    target.goodlistContent = Utils.findRequiredViewAsType(source, R.id.goodlist_content, "field 'goodlistContent'", LinearLayout.class);
    // The back button is not stored in the activity; only its listener is wired, and the view is
    // kept here so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.title_left, "method 'onViewClicked'");
    titleLeftView = view;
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
    H5Activity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.godProgress = null;
    target.titleName = null;
    target.rlTitlebar = null;
    target.godListWebview = null;
    target.llEmptyPage = null;
    target.goodlistContent = null;

    rlTitlebarView.setOnClickListener(null);
    rlTitlebarView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
