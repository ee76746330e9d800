/*
 * Binds and releases DataFragment's four views: the constructor looks each one up by id under
 * source and writes it into the fragment's field, and unbind drops the target reference and nulls
 * those fields.
 */
package com.zalrobex.petrochina.sale.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.zalrobex.petrochina.sale.R;

public class DataFragment_ViewBinding implements Unbinder {
  private DataFragment target;

  @UiThread
  public DataFragment_ViewBinding(DataFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout or the view has another
    // type, so a layout mismatch fails at bind time.
    target.godProgress = Utils.findRequiredViewAsType(source, R.id.god_progress, "field 'godProgress'", ProgressBar.class);
    target.godListWebview = Utils.findRequiredViewAsType(source, R.id.god_list_webview, "field 'godListWebview'", BridgeWebView.class);
    target.llEmptyPage = Utils.findRequiredViewAsType(source, R.id.ll_empty_page, "field 'llEmptyPage'", LinearLayout.class);
    target.goodlistContent = Utils.findRequiredViewAsType(source, R.id.goodlist_content, "field 'goodlistContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataFragment target = this.target;
    // A second unbind throws; the target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.godProgress = null;
    target.godListWebview = null;
    target.llEmptyPage = null;
    target.goodlistContent = null;
  }
}
