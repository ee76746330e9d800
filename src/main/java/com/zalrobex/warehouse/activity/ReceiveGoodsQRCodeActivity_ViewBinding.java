/*
 * Links the views in ReceiveGoodsQRCodeActivity's layout to its annotated fields and sends clicks
 * on the left title image to onViewClicked. unbind undoes all of this. The one-argument
 * constructor searches the activity window's decor view, and each lookup throws when a required id
 * is missing, naming the field in the message.
 */
package com.zalrobex.warehouse.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;

public class ReceiveGoodsQRCodeActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a second unbind call can be detected and rejected.
   */
  private ReceiveGoodsQRCodeActivity target;

  /**
   * The clickable image is kept separately, so its listener can still be removed after the
   * target's field is nulled.
   */
  private View viewTitleLeftImg;

  @UiThread
  public ReceiveGoodsQRCodeActivity_ViewBinding(ReceiveGoodsQRCodeActivity target) {
    // Delegates with the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveGoodsQRCodeActivity_ViewBinding(final ReceiveGoodsQRCodeActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding, so the error message names both.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    viewTitleLeftImg = view;
    // Taps repeated before the debounce resets on the main loop are ignored. A double tap
    // therefore cancels the timer and finishes only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The target's handler takes no parameters, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
    target.titleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    // The image view that the timer reloads on every tick.
    target.imgQrcode = Utils.findRequiredViewAsType(source, R.id.img_qrcode, "field 'imgQrcode'", ImageView.class);
    target.tvScanHint = Utils.findRequiredViewAsType(source, R.id.tv_scan_hint, "field 'tvScanHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveGoodsQRCodeActivity target = this.target;
    // A repeated unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftImg = null;
    target.titleLeftTxt = null;
    target.titleCenterTxt = null;
    target.titleRightTxt = null;
    target.titleRightImg = null;
    target.imgQrcode = null;
    target.tvScanHint = null;

    // The listener is detached before the reference is dropped, so the image no longer calls into
    // the unbound activity.
    viewTitleLeftImg.setOnClickListener(null);
    viewTitleLeftImg = null;
  }
}
