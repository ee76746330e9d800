/*
 * Connects SubmitOrderDetailsActivity's annotated fields and back click to the layout through
 * Butter Knife. The constructor resolves ten views by id into the activity's fields and routes
 * clicks on the back view to onViewClicked. unbind clears those fields and that listener, and may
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

public class SubmitOrderDetailsActivity_ViewBinding implements Unbinder {
  private SubmitOrderDetailsActivity target;

  private View titleBackView;

  @UiThread
  public SubmitOrderDetailsActivity_ViewBinding(SubmitOrderDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitOrderDetailsActivity_ViewBinding(final SubmitOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field in its message, if the id is missing
    // from the layout or the view has another type.
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvPurchasingAgent = Utils.findRequiredViewAsType(source, R.id.tv_purchasing_agent, "field 'tvPurchasingAgent'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvShippersName = Utils.findRequiredViewAsType(source, R.id.tv_shippers_name, "field 'tvShippersName'", TextView.class);
    // The RecyclerView with id rv_goods_list goes into the field named tvGoodsList; the quoted
    // name in the error message follows the field.
    target.tvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'tvGoodsList'", RecyclerView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
    // The debouncing listener ignores clicks that arrive before its re-enable has been posted
    // after the previous one.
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
    SubmitOrderDetailsActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTitle = null;
    target.tvOrderNo = null;
    target.tvOrderTime = null;
    target.tvPurchasingAgent = null;
    target.tvTel = null;
    target.tvStoreName = null;
    target.tvShippersName = null;
    target.tvGoodsList = null;
    target.tvStatus = null;
    target.tvBuyNum = null;

    // The back view is held only so its listener can be cleared here; the bound TextViews carry no
    // listeners to remove.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
