/*
 * Binds StockInActivity's fourteen view fields, including the list, the refresh layout and the
 * no-data view, to their layout views. It also routes taps on the back image to onViewClicked.
 * Only the back image has a listener, so only it is also kept as a raw View for unbind. Every
 * lookup fails at once on a missing id or a wrong type, so the layout must contain all fourteen
 * ids.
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

public class StockInActivity_ViewBinding implements Unbinder {
  private StockInActivity target;

  private View titleLeftImgView;

  @UiThread
  public StockInActivity_ViewBinding(StockInActivity target) {
    // Uses the decor view as the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockInActivity_ViewBinding(final StockInActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    titleLeftImgView = view;
    // This onViewClicked takes no argument, so the clicked view p0 is dropped. Quick repeated taps
    // are debounced into a single finish call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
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
    target.lvStockdetail = Utils.findRequiredViewAsType(source, R.id.lv_stockdetail, "field 'lvStockdetail'", ListView.class);
    // The field's type is the library's MaterialRefreshLayout, so the view under this id must be
    // one.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockInActivity target = this.target;
    // A repeat unbind throws here, because target is nulled on the first call.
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

    // The listener is detached last, through the stored View, because the activity's titleLeftImg
    // field is already null at this point.
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
  }
}
