/*
 * Connects PurchaseOrderDetailsActivity's fields to the views of its layout and releases them
 * again. The constructor looks up each id under a root view, checks its class and assigns the
 * field. unbind nulls the same fields exactly once. Binding must happen before the activity
 * touches any of these fields, for example before initListener sets the history click handler.
 */
package com.zalrobex.warehouse.activity.instock.purchase;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.view.MyListView;

public class PurchaseOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind clears it, so a null value means
   * the binding is already released.
   */
  private PurchaseOrderDetailsActivity target;

  @UiThread
  public PurchaseOrderDetailsActivity_ViewBinding(PurchaseOrderDetailsActivity target) {
    // With only the activity given, lookup starts at its window's decor view, so every id in its
    // content is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseOrderDetailsActivity_ViewBinding(PurchaseOrderDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class. The quoted
    // text names the field in that error, and binding stops at the first failure.
    target.titleLeftImg = Utils.findRequiredViewAsType(source, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
    target.titleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.tvOrderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tvOrderid'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvPurchaser = Utils.findRequiredViewAsType(source, R.id.tv_purchaser, "field 'tvPurchaser'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvStorename = Utils.findRequiredViewAsType(source, R.id.tv_storename, "field 'tvStorename'", TextView.class);
    target.tvShipper = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'tvShipper'", TextView.class);
    // lvGoods and lvHistory must be MyListView in the layout to match the activity's field types;
    // a plain ListView there would fail this check.
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", MyListView.class);
    target.tvTotalcount = Utils.findRequiredViewAsType(source, R.id.tv_totalcount, "field 'tvTotalcount'", TextView.class);
    target.tvResidualcount = Utils.findRequiredViewAsType(source, R.id.tv_residualcount, "field 'tvResidualcount'", TextView.class);
    target.tvInboundWay = Utils.findRequiredViewAsType(source, R.id.tv_inbound_way, "field 'tvInboundWay'", TextView.class);
    target.lvHistory = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lvHistory'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseOrderDetailsActivity target = this.target;
    // A second unbind call finds target already null and throws, which makes releasing a one-time
    // step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable for the field clearing below after the binding's
    // own reference is dropped.
    this.target = null;

    // Nulling each field stops the activity from holding its view tree. Any code that touches
    // these fields afterwards sees null.
    target.titleLeftImg = null;
    target.titleLeftTxt = null;
    target.titleCenterTxt = null;
    target.titleRightTxt = null;
    target.titleRightImg = null;
    target.tvOrderid = null;
    target.tvStatus = null;
    target.tvDate = null;
    target.tvPurchaser = null;
    target.tvMobile = null;
    target.tvStorename = null;
    target.tvShipper = null;
    target.lvGoods = null;
    target.tvTotalcount = null;
    target.tvResidualcount = null;
    target.tvInboundWay = null;
    target.lvHistory = null;
  }
}
