/*
 * Wires StockDetailsActivity's thirteen view fields to their layout views, and routes the back
 * image and the in and out buttons to its onViewClicked. For each clickable view it looks the view
 * up once, casts it into the activity's field, keeps the raw View in a private field, and sets a
 * DebouncingOnClickListener. unbind first nulls the activity's fields, then uses those kept Views
 * to detach the listeners. Plain display fields go through findRequiredViewAsType, which fails on
 * a missing id or a wrong type.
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

public class StockDetailsActivity_ViewBinding implements Unbinder {
  private StockDetailsActivity target;

  /**
   * Kept apart from target's fields so that unbind can still remove the listener after those
   * fields have been nulled.
   */
  private View titleLeftImgView;

  private View btnInView;

  private View btnOutView;

  @UiThread
  public StockDetailsActivity_ViewBinding(StockDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockDetailsActivity_ViewBinding(final StockDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Splitting the lookup into findRequiredView and castView lets the untyped View be stored for
    // unbind while the field gets the typed ImageView. The description names both the field and
    // the method, for use in the failure message.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    titleLeftImgView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap starts only one activity. onViewClicked then dispatches on the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
    target.titleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.tvGoodsname = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tvGoodsname'", TextView.class);
    target.tvStorename = Utils.findRequiredViewAsType(source, R.id.tv_storename, "field 'tvStorename'", TextView.class);
    target.tvRestcount = Utils.findRequiredViewAsType(source, R.id.tv_restcount, "field 'tvRestcount'", TextView.class);
    target.tvTotalcount = Utils.findRequiredViewAsType(source, R.id.tv_totalcount, "field 'tvTotalcount'", TextView.class);
    target.tvCmrcount = Utils.findRequiredViewAsType(source, R.id.tv_cmrcount, "field 'tvCmrcount'", TextView.class);
    target.tvCmdcount = Utils.findRequiredViewAsType(source, R.id.tv_cmdcount, "field 'tvCmdcount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_in, "field 'btnIn' and method 'onViewClicked'");
    target.btnIn = Utils.castView(view, R.id.btn_in, "field 'btnIn'", ImageView.class);
    btnInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_out, "field 'btnOut' and method 'onViewClicked'");
    target.btnOut = Utils.castView(view, R.id.btn_out, "field 'btnOut'", ImageView.class);
    btnOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StockDetailsActivity target = this.target;
    // Guards against a second unbind: target is cleared on the next line, so a repeat call ends
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftImg = null;
    target.titleLeftTxt = null;
    target.titleCenterTxt = null;
    target.titleRightTxt = null;
    target.titleRightImg = null;
    target.tvGoodsname = null;
    target.tvStorename = null;
    target.tvRestcount = null;
    target.tvTotalcount = null;
    target.tvCmrcount = null;
    target.tvCmdcount = null;
    target.btnIn = null;
    target.btnOut = null;

    // Listeners are removed through the stored Views. Clearing them drops the anonymous listeners,
    // which each hold a reference to the activity.
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    btnInView.setOnClickListener(null);
    btnInView = null;
    btnOutView.setOnClickListener(null);
    btnOutView = null;
  }
}
