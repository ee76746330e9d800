/*
 * Connects SubmitOrderActivity's annotated fields and its click handler to the inflated layout
 * using Butter Knife. The constructor looks up each view by id, stores it in the activity and
 * routes clicks on the back and submit views to onViewClicked. unbind undoes all of this and may
 * run only once.
 */
package com.zalrobex.petrochina.sale.functionpage.purchase;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;

public class SubmitOrderActivity_ViewBinding implements Unbinder {
  private SubmitOrderActivity target;

  private View titleBackView;

  private View submitView;

  @UiThread
  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitOrderActivity_ViewBinding(final SubmitOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field in its message, if the id is missing
    // from the layout or the view has another type.
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.purTvName = Utils.findRequiredViewAsType(source, R.id.pur_tv_name, "field 'purTvName'", TextView.class);
    target.purTvPhone = Utils.findRequiredViewAsType(source, R.id.pur_tv_phone, "field 'purTvPhone'", TextView.class);
    target.purTvShopname = Utils.findRequiredViewAsType(source, R.id.pur_tv_shopname, "field 'purTvShopname'", TextView.class);
    target.purTvAddress = Utils.findRequiredViewAsType(source, R.id.pur_tv_address, "field 'purTvAddress'", TextView.class);
    target.purRlvList = Utils.findRequiredViewAsType(source, R.id.pur_rlv_list, "field 'purRlvList'", RecyclerView.class);
    // Both clickable views share one handler, which tells them apart by getId.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
    // The debouncing listener ignores clicks that arrive before its re-enable has been posted
    // after the previous one, which blocks near-instant double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pur_btm_submit, "method 'onViewClicked'");
    submitView = view;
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
    SubmitOrderActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTitle = null;
    target.purTvName = null;
    target.purTvPhone = null;
    target.purTvShopname = null;
    target.purTvAddress = null;
    target.purRlvList = null;

    // The clickable views are held only so their listeners can be cleared here.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
