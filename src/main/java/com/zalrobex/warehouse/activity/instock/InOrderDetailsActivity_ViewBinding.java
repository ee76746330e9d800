/*
 * Looks up every view field of InOrderDetailsActivity by id under a root view, casting each one to
 * its declared type. Clicks on the back image and on the error row go to the activity's
 * onViewClicked. The two clickable views are also kept in this object so unbind can remove their
 * listeners. unbind clears the target first, so it works once and throws on a repeat, and then
 * nulls all nineteen fields.
 */
package com.zalrobex.warehouse.activity.instock;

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

public class InOrderDetailsActivity_ViewBinding implements Unbinder {
  private InOrderDetailsActivity target;

  private View viewTitleLeftImg;

  /**
   * Kept only so unbind can detach the error row's listener.
   */
  private View viewRlHaserror;

  @UiThread
  public InOrderDetailsActivity_ViewBinding(InOrderDetailsActivity target) {
    // Uses the decor view as the root, so setContentView must already have happened.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InOrderDetailsActivity_ViewBinding(final InOrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, and it appears in the exception if the
    // layout lacks this id.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    viewTitleLeftImg = view;
    // Each click goes through a debouncing listener and then to the shared onViewClicked, which
    // dispatches on the view id.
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
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvAssociateid = Utils.findRequiredViewAsType(source, R.id.tv_associateid, "field 'tvAssociateid'", TextView.class);
    target.tvShipper = Utils.findRequiredViewAsType(source, R.id.tv_shipper, "field 'tvShipper'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPattern = Utils.findRequiredViewAsType(source, R.id.tv_pattern, "field 'tvPattern'", TextView.class);
    target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tvOperator'", TextView.class);
    target.tvOrgan = Utils.findRequiredViewAsType(source, R.id.tv_organ, "field 'tvOrgan'", TextView.class);
    target.tvTotalcount = Utils.findRequiredViewAsType(source, R.id.tv_totalcount, "field 'tvTotalcount'", TextView.class);
    // Both lists are cast to MyListView, so the layout must declare that type at these ids or the
    // lookup throws.
    target.lvTotalcount = Utils.findRequiredViewAsType(source, R.id.lv_totalcount, "field 'lvTotalcount'", MyListView.class);
    target.tvReceivedcount = Utils.findRequiredViewAsType(source, R.id.tv_receivedcount, "field 'tvReceivedcount'", TextView.class);
    target.lvReceivedcount = Utils.findRequiredViewAsType(source, R.id.lv_receivedcount, "field 'lvReceivedcount'", MyListView.class);
    // The error row is bound like the back image: found, cast, stored and given a click listener.
    view = Utils.findRequiredView(source, R.id.rl_haserror, "field 'rlHaserror' and method 'onViewClicked'");
    target.rlHaserror = Utils.castView(view, R.id.rl_haserror, "field 'rlHaserror'", RelativeLayout.class);
    viewRlHaserror = view;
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
    InOrderDetailsActivity target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftImg = null;
    target.titleLeftTxt = null;
    target.titleCenterTxt = null;
    target.titleRightTxt = null;
    target.titleRightImg = null;
    target.tvOrderid = null;
    target.tvDate = null;
    target.tvAssociateid = null;
    target.tvShipper = null;
    target.tvStatus = null;
    target.tvType = null;
    target.tvPattern = null;
    target.tvOperator = null;
    target.tvOrgan = null;
    target.tvTotalcount = null;
    target.lvTotalcount = null;
    target.tvReceivedcount = null;
    target.lvReceivedcount = null;
    target.rlHaserror = null;

    // Removing the listeners through the stored views stops them from referring to the activity
    // after unbind.
    viewTitleLeftImg.setOnClickListener(null);
    viewTitleLeftImg = null;
    viewRlHaserror.setOnClickListener(null);
    viewRlHaserror = null;
  }
}
