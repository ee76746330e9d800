/*
 * Connects SubStoreOutOrderDetailsActivity's view fields to the views in its layout and routes
 * clicks on the back image to the activity's no-argument onViewClicked. The constructor looks up
 * each id under a source view, casts the view to the field's declared type and stores it in the
 * activity. unbind later nulls those fields and detaches the listener, so it must run at most once
 * and only after construction.
 */
package com.zalrobex.warehouse.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.view.MyListView;

public class SubStoreOutOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private SubStoreOutOrderDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener it set on the back image.
   */
  private View titleLeftImgView;

  @UiThread
  public SubStoreOutOrderDetailsActivity_ViewBinding(SubStoreOutOrderDetailsActivity target) {
    // The window's decor view is the search root, so every id below must already exist in the
    // activity's inflated window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubStoreOutOrderDetailsActivity_ViewBinding(final SubStoreOutOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method that need it in that error.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    titleLeftImgView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each lookup also checks the view's class, so a view of another type under this id makes
    // binding throw instead of leaving a wrong field.
    target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
    target.titleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.tvOrderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tvOrderid'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvPurchaser = Utils.findRequiredViewAsType(source, R.id.tv_purchaser, "field 'tvPurchaser'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tvOperator'", TextView.class);
    target.tvOrgan = Utils.findRequiredViewAsType(source, R.id.tv_organ, "field 'tvOrgan'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvSpecification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'tvSpecification'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // MyListView is checked like the others, so the layout must use that type or a subclass for
    // this id.
    target.lvReceivedcount = Utils.findRequiredViewAsType(source, R.id.lv_receivedcount, "field 'lvReceivedcount'", MyListView.class);
    target.rlHaserror = Utils.findRequiredViewAsType(source, R.id.rl_haserror, "field 'rlHaserror'", RelativeLayout.class);
    target.tvActivity = Utils.findRequiredViewAsType(source, R.id.tv_activity, "field 'tvActivity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubStoreOutOrderDetailsActivity target = this.target;
    // A second call throws instead of repeating the work, because target was already cleared by
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views so they are not
    // reached after unbinding.
    target.titleLeftImg = null;
    target.titleLeftTxt = null;
    target.titleCenterTxt = null;
    target.titleRightTxt = null;
    target.titleRightImg = null;
    target.tvOrderid = null;
    target.tvDate = null;
    target.tvPurchaser = null;
    target.tvMobile = null;
    target.tvOperator = null;
    target.tvOrgan = null;
    target.tvNumber = null;
    target.tvGoods = null;
    target.tvCount = null;
    target.tvSpecification = null;
    target.tvStatus = null;
    target.lvReceivedcount = null;
    target.rlHaserror = null;
    target.tvActivity = null;

    // Removing the listener breaks the link from the view back to the activity that the anonymous
    // listener holds.
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
  }
}
