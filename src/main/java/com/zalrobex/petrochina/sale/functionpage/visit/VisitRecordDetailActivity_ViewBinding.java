/*
 * Connects VisitRecordDetailActivity's annotated fields and its back-button handler to real views.
 * The constructor looks up each view by id under the given root and assigns it to the target's
 * field. It also routes clicks on title_back to onViewClicked through a debouncing listener.
 * unbind reverses this: it clears the stored target, nulls every field and removes the listener,
 * so the views can be freed. Binding once and unbinding once is the expected order of calls.
 */
package com.zalrobex.petrochina.sale.functionpage.visit;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;

public class VisitRecordDetailActivity_ViewBinding implements Unbinder {
  private VisitRecordDetailActivity target;

  private View titleBackView;

  @UiThread
  public VisitRecordDetailActivity_ViewBinding(VisitRecordDetailActivity target) {
    // With no root given, the lookups search the activity's whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitRecordDetailActivity_ViewBinding(final VisitRecordDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // the wrong class, and the quoted field name appears in that message.
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", Button.class);
    target.recordDetailRlvPic = Utils.findRequiredViewAsType(source, R.id.record_detail_rlv_pic, "field 'recordDetailRlvPic'", RecyclerView.class);
    target.recordDetailTvShopnameitem = Utils.findRequiredViewAsType(source, R.id.record_detail_tv_shopnameitem, "field 'recordDetailTvShopnameitem'", TextView.class);
    target.recordDetailTvTimeitem = Utils.findRequiredViewAsType(source, R.id.record_detail_tv_timeitem, "field 'recordDetailTvTimeitem'", TextView.class);
    target.recordDetailTvContentitem = Utils.findRequiredViewAsType(source, R.id.record_detail_tv_contentitem, "field 'recordDetailTvContentitem'", TextView.class);
    target.recordDetailTvTypeitem = Utils.findRequiredViewAsType(source, R.id.record_detail_tv_typeitem, "field 'recordDetailTvTypeitem'", TextView.class);
    target.recordDetailTvAddress = Utils.findRequiredViewAsType(source, R.id.record_detail_tv_address, "field 'recordDetailTvAddress'", TextView.class);
    target.recordDetailTvInfo = Utils.findRequiredViewAsType(source, R.id.record_detail_tv_info, "field 'recordDetailTvInfo'", TextView.class);
    target.recordDetailLlyAddressGone = Utils.findRequiredViewAsType(source, R.id.record_detail_lly_address_gone, "field 'recordDetailLlyAddressGone'", LinearLayout.class);
    target.recordDetailRlvQuestion = Utils.findRequiredViewAsType(source, R.id.record_detail_rlv_question, "field 'recordDetailRlvQuestion'", RecyclerView.class);
    target.recordDetailRltPicGone = Utils.findRequiredViewAsType(source, R.id.record_detail_rlt_pic_gone, "field 'recordDetailRltPicGone'", LinearLayout.class);
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    // The plain View is kept in titleBackView only so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    titleBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's reset has
    // run on the main thread, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitRecordDetailActivity target = this.target;
    // A second unbind call throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the views, and any use after unbind
    // throws NullPointerException.
    target.titleRight = null;
    target.recordDetailRlvPic = null;
    target.recordDetailTvShopnameitem = null;
    target.recordDetailTvTimeitem = null;
    target.recordDetailTvContentitem = null;
    target.recordDetailTvTypeitem = null;
    target.recordDetailTvAddress = null;
    target.recordDetailTvInfo = null;
    target.recordDetailLlyAddressGone = null;
    target.recordDetailRlvQuestion = null;
    target.recordDetailRltPicGone = null;
    target.titleTitle = null;

    // Removing the listener drops the anonymous class's hold on the target activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
