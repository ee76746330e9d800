/*
 * Binds the views of the activity's layout into the fields of a TraceResultActivity and wires two
 * of them, the left title image and the scan-again row, to its onViewClicked method. The
 * two-argument constructor does all the lookups. It keeps the clickable views in its own fields so
 * that unbind can later detach their listeners and null every bound field on the target. unbind
 * may run only once.
 */
package com.zalrobex.warehouse.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;

public class TraceResultActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private TraceResultActivity target;

  /**
   * Kept apart from the typed target field so that unbind can still reach the view to remove its
   * click listener.
   */
  private View viewTitleLeftImg;

  private View viewLlScanAgain;

  @UiThread
  public TraceResultActivity_ViewBinding(TraceResultActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TraceResultActivity_ViewBinding(final TraceResultActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View because it serves both as a field and as a click source; a
    // missing id makes the lookup throw rather than leave the field null.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    viewTitleLeftImg = view;
    // The debouncing listener filters rapid repeat clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
    target.titleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_scan_again, "field 'llScanAgain' and method 'onViewClicked'");
    target.llScanAgain = Utils.castView(view, R.id.ll_scan_again, "field 'llScanAgain'", LinearLayout.class);
    viewLlScanAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvTraceResult = Utils.findRequiredViewAsType(source, R.id.rv_trace_result, "field 'rvTraceResult'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TraceResultActivity target = this.target;
    // A second call fails here instead of dereferencing listener fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftImg = null;
    target.titleLeftTxt = null;
    target.titleCenterTxt = null;
    target.titleRightTxt = null;
    target.titleRightImg = null;
    target.llScanAgain = null;
    target.rvTraceResult = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    viewTitleLeftImg.setOnClickListener(null);
    viewTitleLeftImg = null;
    viewLlScanAgain.setOnClickListener(null);
    viewLlScanAgain = null;
  }
}
