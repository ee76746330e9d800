/*
 * Connects the activity's annotated fields to views found by id under a root view, and sends
 * clicks on five of those views to onViewClicked through debouncing listeners. The one-argument
 * constructor uses the window's decor view as that root, so it has to run after the content view
 * is set, because findRequiredView fails when an id is missing. unbind undoes both steps: it nulls
 * the fields and removes the listeners, and it can run only once.
 */
package com.zalrobex.petrochina.sale.terminal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

public class ReceiveRedEnvelopeInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ReceiveRedEnvelopeInfoActivity target;

  /**
   * Views that have click listeners are kept so unbind can remove those listeners later.
   */
  private View titleBackView;
  private View screeningView;
  private View edtTimeView;
  private View timeView;
  private View deleteView;

  @UiThread
  public ReceiveRedEnvelopeInfoActivity_ViewBinding(ReceiveRedEnvelopeInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveRedEnvelopeInfoActivity_ViewBinding(final ReceiveRedEnvelopeInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Views bound to both a field and the click method are found once, cast to the field's type,
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    titleBackView = view;
    // The debouncing listener ignores a repeated tap until the current click has been handled, so
    // a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views bound only to fields are found and cast in one call, with no listener.
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", Button.class);
    target.tvReceiveRedEnvelopeScreening = Utils.findRequiredViewAsType(source, R.id.tv_receive_red_envelope_screening, "field 'tvReceiveRedEnvelopeScreening'", TextView.class);
    target.ivReceiveRedEnvelopeScreening = Utils.findRequiredViewAsType(source, R.id.iv_receive_red_envelope_screening, "field 'ivReceiveRedEnvelopeScreening'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_receive_red_envelope_screening, "field 'llReceiveRedEnvelopeScreening' and method 'onViewClicked'");
    target.llReceiveRedEnvelopeScreening = Utils.castView(view, R.id.ll_receive_red_envelope_screening, "field 'llReceiveRedEnvelopeScreening'", LinearLayout.class);
    screeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_time, "field 'edtTime' and method 'onViewClicked'");
    target.edtTime = Utils.castView(view, R.id.edt_time, "field 'edtTime'", EditText.class);
    edtTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete, "field 'llDelete' and method 'onViewClicked'");
    target.llDelete = Utils.castView(view, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list and refresh layout have no click binding, so no reference to them is kept for
    // unbind.
    target.rvPublicList = Utils.findRequiredViewAsType(source, R.id.rv_public_list, "field 'rvPublicList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveRedEnvelopeInfoActivity target = this.target;
    // A second unbind throws instead of failing later on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared so it no longer holds the views after unbind.
    target.titleBack = null;
    target.titleTitle = null;
    target.titleRight = null;
    target.tvReceiveRedEnvelopeScreening = null;
    target.ivReceiveRedEnvelopeScreening = null;
    target.llReceiveRedEnvelopeScreening = null;
    target.edtTime = null;
    target.llTime = null;
    target.llDelete = null;
    target.rvPublicList = null;
    target.refreshLayout = null;

    // Removing each listener drops the anonymous class, which still refers to the activity through
    // its captured target.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    screeningView.setOnClickListener(null);
    screeningView = null;
    edtTimeView.setOnClickListener(null);
    edtTimeView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
