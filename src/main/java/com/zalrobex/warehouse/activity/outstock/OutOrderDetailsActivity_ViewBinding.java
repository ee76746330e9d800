/*
 * Binds OutOrderDetailsActivity's fields to their views by id and routes clicks on the back image,
 * the error row and the cancel button to onViewClicked. The one-argument constructor searches the
 * window's decor view; the two-argument one searches any given root. unbind may run only once: it
 * clears every bound field and detaches the three click listeners, so the views stop calling into
 * the activity.
 */
package com.zalrobex.warehouse.activity.outstock;

import android.view.View;
import android.widget.Button;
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

public class OutOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private OutOrderDetailsActivity target;

  /**
   * The three clickable views are kept in their own fields so unbind can still remove their
   * listeners after the target's fields are nulled.
   */
  private View titleLeftImgView;

  private View rlHaserrorView;

  private View btnCancelView;

  @UiThread
  public OutOrderDetailsActivity_ViewBinding(OutOrderDetailsActivity target) {
    // Uses the whole window as the search root, so the activity's layout must already be set for
    // the required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutOrderDetailsActivity_ViewBinding(final OutOrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, with a message naming the
    // field and method. Every id bound here must therefore exist in the layout.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    titleLeftImgView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open two
    // screens or two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are only looked up and cast to the field's declared type; a
    // wrong type also throws.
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
    target.tvSplitcount = Utils.findRequiredViewAsType(source, R.id.tv_splitcount, "field 'tvSplitcount'", TextView.class);
    target.rlSplitcount = Utils.findRequiredViewAsType(source, R.id.rl_splitcount, "field 'rlSplitcount'", RelativeLayout.class);
    target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tvOperator'", TextView.class);
    target.tvOrgan = Utils.findRequiredViewAsType(source, R.id.tv_organ, "field 'tvOrgan'", TextView.class);
    target.tvReceivedcount = Utils.findRequiredViewAsType(source, R.id.tv_receivedcount, "field 'tvReceivedcount'", TextView.class);
    target.lvReceivedcount = Utils.findRequiredViewAsType(source, R.id.lv_receivedcount, "field 'lvReceivedcount'", MyListView.class);
    // Same pattern as the back image: the error row is both bound to a field and wired to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_haserror, "field 'rlHaserror' and method 'onViewClicked'");
    target.rlHaserror = Utils.castView(view, R.id.rl_haserror, "field 'rlHaserror'", RelativeLayout.class);
    rlHaserrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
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
    OutOrderDetailsActivity target = this.target;
    // A second call throws, because the first call already nulled target.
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
    target.tvSplitcount = null;
    target.rlSplitcount = null;
    target.tvOperator = null;
    target.tvOrgan = null;
    target.tvReceivedcount = null;
    target.lvReceivedcount = null;
    target.rlHaserror = null;
    target.btnCancel = null;

    // Listeners are removed from the kept view references, not from the target's fields, which are
    // already null at this point.
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    rlHaserrorView.setOnClickListener(null);
    rlHaserrorView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
