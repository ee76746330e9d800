/*
 * Connects SalesReturnDetailsActivity's fields to the views in its layout and releases them. The
 * constructor searches a root view for each id, checks the view's class and assigns the field.
 * unbind clears the target first and then nulls every field, so it can run only once. lvGoods and
 * lvHistory are bound as plain ListView, matching the field types this activity declares.
 */
package com.zalrobex.warehouse.activity.instock.purchase;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;

public class SalesReturnDetailsActivity_ViewBinding implements Unbinder {
  private SalesReturnDetailsActivity target;

  @UiThread
  public SalesReturnDetailsActivity_ViewBinding(SalesReturnDetailsActivity target) {
    // With only the activity given, lookup starts at its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesReturnDetailsActivity_ViewBinding(SalesReturnDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, using the quoted field
    // name in the message. Binding stops at the first such failure.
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
    // The layout's view for this id must be a ListView or a subclass of it, or this check fails.
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", ListView.class);
    target.tvTotalcount = Utils.findRequiredViewAsType(source, R.id.tv_totalcount, "field 'tvTotalcount'", TextView.class);
    target.tvResidualcount = Utils.findRequiredViewAsType(source, R.id.tv_residualcount, "field 'tvResidualcount'", TextView.class);
    target.lvHistory = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lvHistory'", ListView.class);
    target.tvInboundWay = Utils.findRequiredViewAsType(source, R.id.tv_inbound_way, "field 'tvInboundWay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesReturnDetailsActivity target = this.target;
    // A second unbind finds target null and throws, so releasing happens only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy lets the field clearing below proceed after the binding drops its own
    // reference.
    this.target = null;

    // After these lines the activity holds no view references, and code that touches these fields
    // later sees null.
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
    target.lvHistory = null;
    target.tvInboundWay = null;
  }
}
