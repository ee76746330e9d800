/*
 * Connects an InAdjustOrderAdapter.ViewHolder to the views of one order row. Five text fields and
 * the status button are looked up by id in the source view and assigned straight to the holder's
 * fields. unbind releases the views by setting each field to null. It may be called only once per
 * binding, because the stored holder is cleared first and a repeated call throws.
 */
package com.zalrobex.warehouse.adapter.instock.adjust;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;

public class InAdjustOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InAdjustOrderAdapter.ViewHolder target;

  @UiThread
  public InAdjustOrderAdapter$ViewHolder_ViewBinding(InAdjustOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOrderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tvOrderid'", TextView.class);
    target.tvGoodslist = Utils.findRequiredViewAsType(source, R.id.tv_goodslist, "field 'tvGoodslist'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvShipper = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'tvShipper'", TextView.class);
    target.tvDeliverymode = Utils.findRequiredViewAsType(source, R.id.tv_deliverymode, "field 'tvDeliverymode'", TextView.class);
    // Looked up as a Button, so the status view in the row layout must be a Button or a subclass
    // of it, or construction fails.
    target.btnStatus = Utils.findRequiredViewAsType(source, R.id.btn_status, "field 'btnStatus'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InAdjustOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderid = null;
    target.tvGoodslist = null;
    target.tvDate = null;
    target.tvShipper = null;
    target.tvDeliverymode = null;
    target.btnStatus = null;
  }
}
