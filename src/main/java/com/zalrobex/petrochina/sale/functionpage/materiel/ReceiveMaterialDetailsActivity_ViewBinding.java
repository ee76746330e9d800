/*
 * Connects the views of ReceiveMaterialDetailsActivity's layout to its annotated fields and routes
 * title_back clicks to onViewClicked. The one-argument constructor searches the activity's whole
 * decor view, and the two-argument one does the actual lookups. unbind nulls every field and
 * detaches the click listener; it may run only once per binding.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;

public class ReceiveMaterialDetailsActivity_ViewBinding implements Unbinder {
  private ReceiveMaterialDetailsActivity target;

  /**
   * Keeps the title_back view so unbind can remove the click listener it was given.
   */
  private View view7f090473;

  @UiThread
  public ReceiveMaterialDetailsActivity_ViewBinding(ReceiveMaterialDetailsActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveMaterialDetailsActivity_ViewBinding(final ReceiveMaterialDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view makes the lookup throw, and the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    view7f090473 = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Looks up by id and casts to the field's type; a view of a different type throws instead of
    // binding.
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", Button.class);
    target.tvSenderName = Utils.findRequiredViewAsType(source, R.id.tv_sender_name, "field 'tvSenderName'", TextView.class);
    target.tvSenderTime = Utils.findRequiredViewAsType(source, R.id.tv_sender_time, "field 'tvSenderTime'", TextView.class);
    target.rvGoodsCountList = Utils.findRequiredViewAsType(source, R.id.rv_goods_count_list, "field 'rvGoodsCountList'", RecyclerView.class);
    target.btnReceive = Utils.findRequiredViewAsType(source, R.id.btn_receive, "field 'btnReceive'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveMaterialDetailsActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleTitle = null;
    target.titleRight = null;
    target.tvSenderName = null;
    target.tvSenderTime = null;
    target.rvGoodsCountList = null;
    target.btnReceive = null;

    // Detaches the listener so the kept view no longer holds the activity through the inner class.
    view7f090473.setOnClickListener(null);
    view7f090473 = null;
  }
}
