/*
 * Connects StockOutActivity's annotated fields to the views of its layout and wires its back
 * button. The two-argument constructor looks up every id in the source view and assigns it to the
 * target. Only title_left_img gets a debouncing click listener, which calls the no-argument
 * onViewClicked. unbind nulls the fields, removes that listener and refuses a second call.
 */
package com.zalrobex.warehouse.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zalrobex.warehouse.R;

public class StockOutActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here means the bindings were already released.
   */
  private StockOutActivity target;

  /**
   * Kept so that unbind can detach the back button's listener.
   */
  private View titleLeftImgClickView;

  @UiThread
  public StockOutActivity_ViewBinding(StockOutActivity target) {
    // Uses the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockOutActivity_ViewBinding(StockOutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws for a missing id, and the message names the field and the method
    // involved.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    titleLeftImgClickView = view;
    // The listener forwards without the view because the handler takes no argument; debouncing
    // ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
    // Views with no handler are only looked up and cast, but each one must still exist in the
    // layout or binding fails.
    target.titleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.tvGoodsname = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tvGoodsname'", TextView.class);
    target.tvStorename = Utils.findRequiredViewAsType(source, R.id.tv_storename, "field 'tvStorename'", TextView.class);
    target.tvRestcount = Utils.findRequiredViewAsType(source, R.id.tv_restcount, "field 'tvRestcount'", TextView.class);
    target.tvTotalcount = Utils.findRequiredViewAsType(source, R.id.tv_totalcount, "field 'tvTotalcount'", TextView.class);
    target.tvCmrcount = Utils.findRequiredViewAsType(source, R.id.tv_cmrcount, "field 'tvCmrcount'", TextView.class);
    target.tvCmdcount = Utils.findRequiredViewAsType(source, R.id.tv_cmdcount, "field 'tvCmdcount'", TextView.class);
    target.lvStockdetail = Utils.findRequiredViewAsType(source, R.id.lv_stockdetail, "field 'lvStockdetail'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockOutActivity target = this.target;
    // A second unbind throws rather than nulling fields twice.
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
    target.lvStockdetail = null;
    target.refresh = null;
    target.llNoData = null;

    titleLeftImgClickView.setOnClickListener(null);
    titleLeftImgClickView = null;
  }
}
