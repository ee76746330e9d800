/*
 * Connects the six views of an exchange-order row to the fields of
 * ExchangeGoodsAdapter.ViewHolder, and later releases them. The constructor stores the holder and
 * looks up each id in the row view. unbind takes the stored holder, clears the reference and nulls
 * every field, so a second unbind throws.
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

public class ExchangeGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExchangeGoodsAdapter.ViewHolder target;

  @UiThread
  public ExchangeGoodsAdapter$ViewHolder_ViewBinding(ExchangeGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, and the quoted
    // description names the field in the message.
    target.tvOrderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tvOrderid'", TextView.class);
    target.tvGoodslist = Utils.findRequiredViewAsType(source, R.id.tv_goodslist, "field 'tvGoodslist'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvShipper = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'tvShipper'", TextView.class);
    target.tvDeliverymode = Utils.findRequiredViewAsType(source, R.id.tv_deliverymode, "field 'tvDeliverymode'", TextView.class);
    target.btnStatus = Utils.findRequiredViewAsType(source, R.id.btn_status, "field 'btnStatus'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.tvOrderid = null;
    target.tvGoodslist = null;
    target.tvDate = null;
    target.tvShipper = null;
    target.tvDeliverymode = null;
    target.btnStatus = null;
  }
}
