/*
 * Connects the seven views of a purchase-order row, the reject button included, to the fields of
 * InPurchaseOrderAdapter.ViewHolder, and later releases them. The constructor resolves each id in
 * the row view. unbind clears the stored holder before nulling its fields, so calling it twice
 * throws.
 */
package com.zalrobex.warehouse.adapter.instock.purchase;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;

public class InPurchaseOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; it is the guard against a second
   * call.
   */
  private InPurchaseOrderAdapter.ViewHolder target;

  @UiThread
  public InPurchaseOrderAdapter$ViewHolder_ViewBinding(InPurchaseOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOrderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tvOrderid'", TextView.class);
    target.tvGoodslist = Utils.findRequiredViewAsType(source, R.id.tv_goodslist, "field 'tvGoodslist'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvShipper = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'tvShipper'", TextView.class);
    target.tvDeliverymode = Utils.findRequiredViewAsType(source, R.id.tv_deliverymode, "field 'tvDeliverymode'", TextView.class);
    target.btnStatus = Utils.findRequiredViewAsType(source, R.id.btn_status, "field 'btnStatus'", Button.class);
    // btn_no_revice must exist in the row layout, or this lookup throws with the quoted field
    // name, even for rows that keep the button hidden.
    target.btnNoRevice = Utils.findRequiredViewAsType(source, R.id.btn_no_revice, "field 'btnNoRevice'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InPurchaseOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderid = null;
    target.tvGoodslist = null;
    target.tvDate = null;
    target.tvShipper = null;
    target.tvDeliverymode = null;
    target.btnStatus = null;
    target.btnNoRevice = null;
  }
}
