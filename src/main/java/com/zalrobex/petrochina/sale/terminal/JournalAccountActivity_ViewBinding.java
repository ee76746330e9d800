/*
 * Connects JournalAccountActivity to its layout. The constructor looks up each required view by id
 * and casts it into the matching activity field. For every id handled by onViewClicked, it
 * installs a debouncing click listener that forwards to that method. Views carrying listeners are
 * also kept in this object's own fields so unbind can detach them. unbind clears the activity
 * fields and the listeners, and a second call throws.
 */
package com.zalrobex.petrochina.sale.terminal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JournalAccountActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this, and a null value marks the bindings as already released.
   */
  private JournalAccountActivity target;

  /**
   * Each view given a click listener is stored here so unbind can remove that listener. Views
   * without a listener are not stored.
   */
  private View titleBackView;
  private View edtStartTimeView;
  private View llStartTimeView;
  private View llStartTimeDeleteView;
  private View edtEndTimeView;
  private View llEndTimeView;
  private View llEndTimeDeleteView;
  private View btnQueryView;

  @UiThread
  public JournalAccountActivity_ViewBinding(JournalAccountActivity target) {
    // Binding against an activity uses its window decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JournalAccountActivity_ViewBinding(final JournalAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with a message naming the field and method, when the id is absent
    // from the layout. A missing view is therefore reported at bind time rather than as a later
    // null.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    // castView checks the found view against the declared field type, here LinearLayout, before
    // assigning it.
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    titleBackView = view;
    // DebouncingOnClickListener ignores any click that arrives before its re-enable, posted to the
    // main thread, has run. It then passes the view to onViewClicked, which switches on the view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one call and get no listener.
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", Button.class);
    view = Utils.findRequiredView(source, R.id.edt_start_time, "field 'edtStartTime' and method 'onViewClicked'");
    target.edtStartTime = Utils.castView(view, R.id.edt_start_time, "field 'edtStartTime'", EditText.class);
    edtStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'llStartTime' and method 'onViewClicked'");
    target.llStartTime = Utils.castView(view, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
    llStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_time_delete, "field 'llStartTimeDelete' and method 'onViewClicked'");
    target.llStartTimeDelete = Utils.castView(view, R.id.ll_start_time_delete, "field 'llStartTimeDelete'", LinearLayout.class);
    llStartTimeDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_end_time, "field 'edtEndTime' and method 'onViewClicked'");
    target.edtEndTime = Utils.castView(view, R.id.edt_end_time, "field 'edtEndTime'", EditText.class);
    edtEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime' and method 'onViewClicked'");
    target.llEndTime = Utils.castView(view, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    llEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time_delete, "field 'llEndTimeDelete' and method 'onViewClicked'");
    target.llEndTimeDelete = Utils.castView(view, R.id.ll_end_time_delete, "field 'llEndTimeDelete'", LinearLayout.class);
    llEndTimeDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and refresh layout are bound the same way. The activity attaches their adapter and
    // listeners itself in initView and initListener.
    target.rvPublicList = Utils.findRequiredViewAsType(source, R.id.rv_public_list, "field 'rvPublicList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_query, "field 'btnQuery' and method 'onViewClicked'");
    target.btnQuery = Utils.castView(view, R.id.btn_query, "field 'btnQuery'", Button.class);
    btnQueryView = view;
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
    JournalAccountActivity target = this.target;
    // Guards against a second unbind. The target is read and then cleared before any other work,
    // so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields releases its references to the layout, and any code that
    // touches them afterwards sees null.
    target.titleBack = null;
    target.titleTitle = null;
    target.titleRight = null;
    target.edtStartTime = null;
    target.llStartTime = null;
    target.llStartTimeDelete = null;
    target.edtEndTime = null;
    target.llEndTime = null;
    target.llEndTimeDelete = null;
    target.rvPublicList = null;
    target.refreshLayout = null;
    target.btnQuery = null;

    // Each stored view loses its forwarding listener, so it no longer holds this binding and,
    // through it, the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    edtStartTimeView.setOnClickListener(null);
    edtStartTimeView = null;
    llStartTimeView.setOnClickListener(null);
    llStartTimeView = null;
    llStartTimeDeleteView.setOnClickListener(null);
    llStartTimeDeleteView = null;
    edtEndTimeView.setOnClickListener(null);
    edtEndTimeView = null;
    llEndTimeView.setOnClickListener(null);
    llEndTimeView = null;
    llEndTimeDeleteView.setOnClickListener(null);
    llEndTimeDeleteView = null;
    btnQueryView.setOnClickListener(null);
    btnQueryView = null;
  }
}
