/*
 * Connects InventoryDetailsActivity's annotated fields to its layout. The constructor looks up
 * each id in the source view, casts it to the field's type and assigns it. For the four clickable
 * ids it also keeps the view and installs a debounced listener that forwards to onViewClicked.
 * unbind undoes both, nulling every field and removing the listeners, and may run only once.
 */
package com.zalrobex.warehouse.activity.inventory;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.view.MyListView;

public class InventoryDetailsActivity_ViewBinding implements Unbinder {
  private InventoryDetailsActivity target;

  /**
   * These four fields hold the clickable views so unbind can detach their listeners even after the
   * activity's own fields are nulled.
   */
  private View view7f0b020e;

  private View view7f0b005f;

  private View view7f0b0054;

  private View view7f0b0059;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public InventoryDetailsActivity_ViewBinding(InventoryDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id here is required: if one is missing from the layout or has another type, binding
   * fails with a message that names the field, so layout and field types must stay in step.
   */
  @UiThread
  public InventoryDetailsActivity_ViewBinding(final InventoryDetailsActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener, which is why the description names
    // the method as well.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    view7f0b020e = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get a typed lookup and no listener.
    target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
    target.titleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.tvTaskname = Utils.findRequiredViewAsType(source, R.id.tv_taskname, "field 'tvTaskname'", TextView.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTaskid = Utils.findRequiredViewAsType(source, R.id.tv_taskid, "field 'tvTaskid'", TextView.class);
    target.tvStarttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tvStarttime'", TextView.class);
    target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    target.tvDealer = Utils.findRequiredViewAsType(source, R.id.tv_dealer, "field 'tvDealer'", TextView.class);
    target.tvCreatorname = Utils.findRequiredViewAsType(source, R.id.tv_creatorname, "field 'tvCreatorname'", TextView.class);
    target.tvCreatortype = Utils.findRequiredViewAsType(source, R.id.tv_creatortype, "field 'tvCreatortype'", TextView.class);
    target.tvTargetname = Utils.findRequiredViewAsType(source, R.id.tv_targetname, "field 'tvTargetname'", TextView.class);
    target.tvTargetrole = Utils.findRequiredViewAsType(source, R.id.tv_targetrole, "field 'tvTargetrole'", TextView.class);
    target.tvTargetorg = Utils.findRequiredViewAsType(source, R.id.tv_targetorg, "field 'tvTargetorg'", TextView.class);
    target.mlvCategories = Utils.findRequiredViewAsType(source, R.id.mlv_categories, "field 'mlvCategories'", MyListView.class);
    target.lvOperators = Utils.findRequiredViewAsType(source, R.id.lv_operators, "field 'lvOperators'", MyListView.class);
    target.tvTinventory = Utils.findRequiredViewAsType(source, R.id.tv_tinventory, "field 'tvTinventory'", TextView.class);
    target.tvAinventory = Utils.findRequiredViewAsType(source, R.id.tv_ainventory, "field 'tvAinventory'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.llDifference = Utils.findRequiredViewAsType(source, R.id.ll_difference, "field 'llDifference'", LinearLayout.class);
    target.llDetails = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'llDetails'", LinearLayout.class);
    // btnEnd, btnAgain and btnConfirm repeat the title image's pattern and all route to the same
    // onViewClicked, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.btn_end, "field 'btnEnd' and method 'onViewClicked'");
    target.btnEnd = Utils.castView(view, R.id.btn_end, "field 'btnEnd'", Button.class);
    view7f0b005f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_again, "field 'btnAgain' and method 'onViewClicked'");
    target.btnAgain = Utils.castView(view, R.id.btn_again, "field 'btnAgain'", Button.class);
    view7f0b0054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view7f0b0059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llConfirm is bound last because it has no listener to store.
    target.llConfirm = Utils.findRequiredViewAsType(source, R.id.ll_confirm, "field 'llConfirm'", LinearLayout.class);
  }

  /**
   * Clearing target first makes a second call throw IllegalStateException instead of working on
   * views that were already released.
   */
  @Override
  @CallSuper
  public void unbind() {
    InventoryDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftImg = null;
    target.titleLeftTxt = null;
    target.titleCenterTxt = null;
    target.titleRightTxt = null;
    target.titleRightImg = null;
    target.tvTaskname = null;
    target.imgStatus = null;
    target.tvStatus = null;
    target.tvTaskid = null;
    target.tvStarttime = null;
    target.tvEndtime = null;
    target.tvDealer = null;
    target.tvCreatorname = null;
    target.tvCreatortype = null;
    target.tvTargetname = null;
    target.tvTargetrole = null;
    target.tvTargetorg = null;
    target.mlvCategories = null;
    target.lvOperators = null;
    target.tvTinventory = null;
    target.tvAinventory = null;
    target.listview = null;
    target.llDifference = null;
    target.llDetails = null;
    target.btnEnd = null;
    target.btnAgain = null;
    target.btnConfirm = null;
    target.llConfirm = null;

    // Removing the listeners drops the anonymous listeners' references to the activity; each
    // cached view is nulled afterwards.
    view7f0b020e.setOnClickListener(null);
    view7f0b020e = null;
    view7f0b005f.setOnClickListener(null);
    view7f0b005f = null;
    view7f0b0054.setOnClickListener(null);
    view7f0b0054 = null;
    view7f0b0059.setOnClickListener(null);
    view7f0b0059 = null;
  }
}
