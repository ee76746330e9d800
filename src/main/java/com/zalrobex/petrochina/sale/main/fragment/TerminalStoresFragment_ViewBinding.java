/*
 * Connects TerminalStoresFragment to its layout. The constructor finds each required TextView by
 * id and stores it in the fragment, then attaches one click listener per tappable row, each
 * forwarding to onViewClicked. unbind reverses this: it nulls the fragment's view fields and
 * detaches the listeners so the views stop referencing the fragment.
 */
package com.zalrobex.petrochina.sale.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;

public class TerminalStoresFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so a second unbind sees null and throws.
   */
  private TerminalStoresFragment target;

  /**
   * Kept only so that unbind can remove the listener from this row.
   */
  private View view7f09018c;

  private View view7f09018a;

  private View view7f09018b;

  @UiThread
  public TerminalStoresFragment_ViewBinding(final TerminalStoresFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view is not a TextView.
    target.systemName = Utils.findRequiredViewAsType(source, R.id.system_name, "field 'systemName'", TextView.class);
    target.ftsTvPersonnel = Utils.findRequiredViewAsType(source, R.id.fts_tv_personnel, "field 'ftsTvPersonnel'", TextView.class);
    target.ftsTvNewPersonnel = Utils.findRequiredViewAsType(source, R.id.fts_tv_new_personnel, "field 'ftsTvNewPersonnel'", TextView.class);
    target.ftsTvAllBrocast = Utils.findRequiredViewAsType(source, R.id.fts_tv_all_brocast, "field 'ftsTvAllBrocast'", TextView.class);
    target.ftsTvDataBrocast = Utils.findRequiredViewAsType(source, R.id.fts_tv_data_brocast, "field 'ftsTvDataBrocast'", TextView.class);
    target.ftsTvAllMember = Utils.findRequiredViewAsType(source, R.id.fts_tv_all_member, "field 'ftsTvAllMember'", TextView.class);
    target.ftsTvUpMember = Utils.findRequiredViewAsType(source, R.id.fts_tv_up_member, "field 'ftsTvUpMember'", TextView.class);
    target.ftsTvThisMember = Utils.findRequiredViewAsType(source, R.id.fts_tv_this_member, "field 'ftsTvThisMember'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fts_lly_personnel, "method 'onViewClicked'");
    view7f09018c = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. All three rows call the same
    // onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fts_lly_brocast, "method 'onViewClicked'");
    view7f09018a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fts_lly_member, "method 'onViewClicked'");
    view7f09018b = view;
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
    TerminalStoresFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.systemName = null;
    target.ftsTvPersonnel = null;
    target.ftsTvNewPersonnel = null;
    target.ftsTvAllBrocast = null;
    target.ftsTvDataBrocast = null;
    target.ftsTvAllMember = null;
    target.ftsTvUpMember = null;
    target.ftsTvThisMember = null;

    // Detaching the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the fragment reachable after unbinding.
    view7f09018c.setOnClickListener(null);
    view7f09018c = null;
    view7f09018a.setOnClickListener(null);
    view7f09018a = null;
    view7f09018b.setOnClickListener(null);
    view7f09018b = null;
  }
}
