/*
 * Binds TraceManagerActivity's view fields to its layout and routes clicks on six of those views
 * to the activity's single onViewClicked(View) handler. The constructor resolves each id under a
 * source view and stores the cast view in the activity; for clickable views it also keeps the view
 * here so unbind can detach its listener. unbind reverses all of this once, and a second call
 * throws.
 */
package com.zalrobex.warehouse.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class TraceManagerActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; null after unbind.
   */
  private TraceManagerActivity target;

  /**
   * These six fields hold the clickable views only so unbind can clear their listeners; views
   * without a click binding are not kept here.
   */
  private View titleLeftImgView;

  private View edtTraceCodeView;

  private View imgbtnScanView;

  private View btnAddView;

  private View btnCommitView;

  private View tvCancelView;

  @UiThread
  public TraceManagerActivity_ViewBinding(TraceManagerActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TraceManagerActivity_ViewBinding(final TraceManagerActivity target, View source) {
    this.target = target;

    View view;
    // If this id is missing, the error text names both the field and the handler that depend on
    // it.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    titleLeftImgView = view;
    // Each listener passes the clicked view through, and onViewClicked tells them apart by id; a
    // clickable view whose id has no case there does nothing.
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
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    // The input field gets a click listener too; its case in onViewClicked does nothing, yet the
    // binding still requires the view to exist.
    view = Utils.findRequiredView(source, R.id.edt_trace_code, "field 'edtTraceCode' and method 'onViewClicked'");
    target.edtTraceCode = Utils.castView(view, R.id.edt_trace_code, "field 'edtTraceCode'", EditText.class);
    edtTraceCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_scan, "field 'imgbtnScan' and method 'onViewClicked'");
    target.imgbtnScan = Utils.castView(view, R.id.imgbtn_scan, "field 'imgbtnScan'", ImageView.class);
    imgbtnScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list view gets no click binding here; item clicks are set in the activity's
    // initListener.
    target.mlvTrace = Utils.findRequiredViewAsType(source, R.id.mlv_trace, "field 'mlvTrace'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The clear control is a TextView rather than a button but gets the same debounced click
    // routing.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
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
    TraceManagerActivity target = this.target;
    // Guards against a second unbind, which would find target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first so the activity no longer points at any bound view.
    target.titleLeftImg = null;
    target.titleLeftTxt = null;
    target.titleCenterTxt = null;
    target.titleRightTxt = null;
    target.titleRightImg = null;
    target.llNoData = null;
    target.edtTraceCode = null;
    target.imgbtnScan = null;
    target.btnAdd = null;
    target.mlvTrace = null;
    target.btnCommit = null;
    target.tvCancel = null;

    // Each stored view has its listener removed before the reference is dropped, releasing the
    // listener's hold on the activity.
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    edtTraceCodeView.setOnClickListener(null);
    edtTraceCodeView = null;
    imgbtnScanView.setOnClickListener(null);
    imgbtnScanView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
