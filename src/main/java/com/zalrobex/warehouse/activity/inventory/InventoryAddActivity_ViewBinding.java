/*
 * Connects InventoryAddActivity's annotated fields to their views and sends clicks on six of them
 * to onViewClicked. The constructor looks each id up under a root view and casts it to the field's
 * type. It attaches a DebouncingOnClickListener to each clickable view and keeps that view so
 * unbind can detach it. unbind nulls the fields and listeners and may run only once per binding.
 */
package com.zalrobex.warehouse.activity.inventory;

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

public class InventoryAddActivity_ViewBinding implements Unbinder {
  private InventoryAddActivity target;

  /**
   * Kept apart from the activity fields because unbind clears those fields before it removes these
   * listeners.
   */
  private View titleLeftImgView;
  private View titleRightTxtView;
  private View llScanView;
  private View etAddView;
  private View btnAddView;
  private View btnSubmitNumberView;

  @UiThread
  public InventoryAddActivity_ViewBinding(InventoryAddActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventoryAddActivity_ViewBinding(final InventoryAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    titleLeftImgView = view;
    // The debouncing listener filters rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in one step, with no listener and no saved
    // reference.
    target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_txt, "field 'titleRightTxt' and method 'onViewClicked'");
    target.titleRightTxt = Utils.castView(view, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
    titleRightTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_scan, "field 'llScan' and method 'onViewClicked'");
    target.llScan = Utils.castView(view, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    llScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_add, "field 'etAdd' and method 'onViewClicked'");
    target.etAdd = Utils.castView(view, R.id.et_add, "field 'etAdd'", EditText.class);
    etAddView = view;
    // et_add also gets a listener, although its case in onViewClicked does nothing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvScanTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_scanTotalCount, "field 'tvScanTotalCount'", TextView.class);
    target.lvScanGoods = Utils.findRequiredViewAsType(source, R.id.lv_scanGoods, "field 'lvScanGoods'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.btn_submitNumber, "field 'btnSubmitNumber' and method 'onViewClicked'");
    target.btnSubmitNumber = Utils.castView(view, R.id.btn_submitNumber, "field 'btnSubmitNumber'", Button.class);
    btnSubmitNumberView = view;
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
    InventoryAddActivity target = this.target;
    // A second unbind on the same binding fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftImg = null;
    target.titleLeftTxt = null;
    target.titleCenterTxt = null;
    target.titleRightTxt = null;
    target.titleRightImg = null;
    target.llScan = null;
    target.etAdd = null;
    target.btnAdd = null;
    target.tvScanTotalCount = null;
    target.lvScanGoods = null;
    target.btnSubmitNumber = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views stop
    // referencing it.
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleRightTxtView.setOnClickListener(null);
    titleRightTxtView = null;
    llScanView.setOnClickListener(null);
    llScanView = null;
    etAddView.setOnClickListener(null);
    etAddView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnSubmitNumberView.setOnClickListener(null);
    btnSubmitNumberView = null;
  }
}
