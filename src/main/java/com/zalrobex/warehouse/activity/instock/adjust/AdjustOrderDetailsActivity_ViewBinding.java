/*
 * Connects AdjustOrderDetailsActivity's view fields to the views in its layout and later clears
 * them. The one-argument constructor searches the window's decor view, and the two-argument one
 * assigns every field by id and expected class. unbind nulls the fields so the activity no longer
 * holds the views. Only field lookups happen here; no click listeners are attached, so unbinding
 * needs no listener cleanup.
 */
package com.zalrobex.warehouse.activity.instock.adjust;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.view.MyListView;

public class AdjustOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fields. It is set to null on the first unbind, which is how a
   * repeated call is detected.
   */
  private AdjustOrderDetailsActivity target;

  @UiThread
  public AdjustOrderDetailsActivity_ViewBinding(AdjustOrderDetailsActivity target) {
    // Uses the whole window's decor view as the search root, so it must be called after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdjustOrderDetailsActivity_ViewBinding(AdjustOrderDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the expected
    // class, and the error message includes the quoted field description. A layout change
    // therefore surfaces at bind time rather than as a later NullPointerException. Fields are
    // assigned directly from this class, which is why the activity cannot declare them private.
    target.titleLeftImg = Utils.findRequiredViewAsType(source, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
    target.titleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.tvOrderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tvOrderid'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTotalcount = Utils.findRequiredViewAsType(source, R.id.tv_totalcount, "field 'tvTotalcount'", TextView.class);
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", MyListView.class);
    target.tvResidualcount = Utils.findRequiredViewAsType(source, R.id.tv_residualcount, "field 'tvResidualcount'", TextView.class);
    target.tvCargoCause = Utils.findRequiredViewAsType(source, R.id.tv_cargo_cause, "field 'tvCargoCause'", TextView.class);
    target.tvOutway = Utils.findRequiredViewAsType(source, R.id.tv_outway, "field 'tvOutway'", TextView.class);
    target.lvHistory = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lvHistory'", MyListView.class);
    target.tvCreater = Utils.findRequiredViewAsType(source, R.id.tv_creater, "field 'tvCreater'", TextView.class);
    target.tvCallout = Utils.findRequiredViewAsType(source, R.id.tv_callout, "field 'tvCallout'", TextView.class);
    target.tvCallin = Utils.findRequiredViewAsType(source, R.id.tv_callin, "field 'tvCallin'", TextView.class);
    // The name, mobile and dealer views on the callout side are bound here too, alongside their
    // callin counterparts below.
    target.tvCalloutName = Utils.findRequiredViewAsType(source, R.id.tv_callout_name, "field 'tvCalloutName'", TextView.class);
    target.tvCalloutMobile = Utils.findRequiredViewAsType(source, R.id.tv_callout_mobile, "field 'tvCalloutMobile'", TextView.class);
    target.tvCalloutDealer = Utils.findRequiredViewAsType(source, R.id.tv_callout_dealer, "field 'tvCalloutDealer'", TextView.class);
    target.tvCallinName = Utils.findRequiredViewAsType(source, R.id.tv_callin_name, "field 'tvCallinName'", TextView.class);
    target.tvCallinMobile = Utils.findRequiredViewAsType(source, R.id.tv_callin_mobile, "field 'tvCallinMobile'", TextView.class);
    target.tvCallinDealer = Utils.findRequiredViewAsType(source, R.id.tv_callin_dealer, "field 'tvCallinDealer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdjustOrderDetailsActivity target = this.target;
    // Calling unbind a second time is an error, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views. Code that touches these
    // fields after unbinding will see null.
    target.titleLeftImg = null;
    target.titleLeftTxt = null;
    target.titleCenterTxt = null;
    target.titleRightTxt = null;
    target.titleRightImg = null;
    target.tvOrderid = null;
    target.tvDate = null;
    target.tvStatus = null;
    target.tvTotalcount = null;
    target.lvGoods = null;
    target.tvResidualcount = null;
    target.tvCargoCause = null;
    target.tvOutway = null;
    target.lvHistory = null;
    target.tvCreater = null;
    target.tvCallout = null;
    target.tvCallin = null;
    target.tvCalloutName = null;
    target.tvCalloutMobile = null;
    target.tvCalloutDealer = null;
    target.tvCallinName = null;
    target.tvCallinMobile = null;
    target.tvCallinDealer = null;
  }
}
