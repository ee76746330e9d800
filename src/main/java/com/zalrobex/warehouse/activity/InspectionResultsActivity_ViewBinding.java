/*
 * Binds the inspection results screen's views to fields of InspectionResultsActivity through
 * Butter Knife's helpers, and routes clicks on the left title image and the trouble button to the
 * activity's onViewClicked. The one-argument constructor looks views up from the activity window's
 * decor view. The two-argument constructor does the binding and keeps the two clickable views so
 * that unbind can detach their listeners. unbind nulls every bound field, and a second call
 * throws.
 */
package com.zalrobex.warehouse.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;

public class InspectionResultsActivity_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until unbind, and null here marks the binding as already cleared.
   */
  private InspectionResultsActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View titleLeftImgView;

  private View btnTroubleView;

  @UiThread
  public InspectionResultsActivity_ViewBinding(InspectionResultsActivity target) {
    // Using the decor view as the root lets any id in the activity's whole window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectionResultsActivity_ViewBinding(final InspectionResultsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    titleLeftImgView = view;
    // Both listeners call the same onViewClicked, so the activity has to tell the title image and
    // the trouble button apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
    target.titleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.tvOrderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tvOrderid'", TextView.class);
    target.tvGoodsname = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tvGoodsname'", TextView.class);
    target.tvShippers = Utils.findRequiredViewAsType(source, R.id.tv_shippers, "field 'tvShippers'", TextView.class);
    target.tvShipperAddress = Utils.findRequiredViewAsType(source, R.id.tv_shipper_address, "field 'tvShipperAddress'", TextView.class);
    target.tvBuyer = Utils.findRequiredViewAsType(source, R.id.tv_buyer, "field 'tvBuyer'", TextView.class);
    target.tvBuyerAddress = Utils.findRequiredViewAsType(source, R.id.tv_buyer_address, "field 'tvBuyerAddress'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_trouble, "field 'btnTrouble' and method 'onViewClicked'");
    target.btnTrouble = Utils.castView(view, R.id.btn_trouble, "field 'btnTrouble'", Button.class);
    btnTroubleView = view;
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
    InspectionResultsActivity target = this.target;
    // Guards against double unbinding: the target is read and cleared first, so a second call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftImg = null;
    target.titleLeftTxt = null;
    target.titleCenterTxt = null;
    target.titleRightTxt = null;
    target.titleRightImg = null;
    target.tvOrderid = null;
    target.tvGoodsname = null;
    target.tvShippers = null;
    target.tvShipperAddress = null;
    target.tvBuyer = null;
    target.tvBuyerAddress = null;
    target.tvLocation = null;
    target.btnTrouble = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    btnTroubleView.setOnClickListener(null);
    btnTroubleView = null;
  }
}
