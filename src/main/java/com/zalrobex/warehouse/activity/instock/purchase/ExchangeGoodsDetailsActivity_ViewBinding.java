/*
 * Connects ExchangeGoodsDetailsActivity's seventeen view fields to the layout and routes taps on
 * the title's left image to onViewClicked. The one-argument constructor uses the window's decor
 * view as the search root. Each lookup throws if its id is absent or the view has another type,
 * and the description string names the field in that error. unbind nulls every field, detaches the
 * click listener and may be called only once, after which the activity's view fields read null.
 */
package com.zalrobex.warehouse.activity.instock.purchase;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.view.MyListView;

public class ExchangeGoodsDetailsActivity_ViewBinding implements Unbinder {
  private ExchangeGoodsDetailsActivity target;

  /**
   * Holds the title image separately, so unbind can still remove its listener after the field on
   * target has been cleared.
   */
  private View titleLeftView;

  @UiThread
  public ExchangeGoodsDetailsActivity_ViewBinding(ExchangeGoodsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeGoodsDetailsActivity_ViewBinding(final ExchangeGoodsDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding; castView then checks that the view
    // is an ImageView.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    titleLeftView = view;
    // A debounced listener, so rapid repeated taps on the back image are collapsed before reaching
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The remaining lookups only assign fields and attach no listeners; the history list's item
    // listener is set by the activity itself in initListener.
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
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", MyListView.class);
    target.tvTotalcount = Utils.findRequiredViewAsType(source, R.id.tv_totalcount, "field 'tvTotalcount'", TextView.class);
    target.tvResidualcount = Utils.findRequiredViewAsType(source, R.id.tv_residualcount, "field 'tvResidualcount'", TextView.class);
    target.lvHistory = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lvHistory'", MyListView.class);
    target.tvInboundWay = Utils.findRequiredViewAsType(source, R.id.tv_inbound_way, "field 'tvInboundWay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeGoodsDetailsActivity target = this.target;
    // Guards against a double unbind: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listener releases the captured target, so the view no longer references the
    // activity.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
