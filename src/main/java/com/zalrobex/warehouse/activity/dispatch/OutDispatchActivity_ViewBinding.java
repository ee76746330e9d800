/*
 * Binds sixteen view fields of OutDispatchActivity to layout views and routes seven of them to its
 * handlers. These are the back image, the target field, the scan image, the scan row, the add
 * button, the submit button and the get-all-info button. Binding happens once, in the constructor,
 * which throws on any missing or wrongly typed view. unbind nulls every field and detaches the
 * seven listeners, and a second unbind throws. The two goods lists use different widget types:
 * MyListView for scanned goods and RecyclerView for the all-goods list.
 */
package com.zalrobex.warehouse.activity.dispatch;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.view.MyListView;

public class OutDispatchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind's null check relies on this.
   */
  private OutDispatchActivity target;

  /**
   * References to each clickable view, kept so unbind can remove listeners without searching the
   * hierarchy again.
   */
  private View titleLeftImgClick;
  private View etChoosetargetClick;
  private View imgbtnScanClick;
  private View llScanClick;
  private View btnAddClick;
  private View btnSubmitNumberClick;
  private View btnGetinfoAllClick;

  @UiThread
  public OutDispatchActivity_ViewBinding(OutDispatchActivity target) {
    // Passes the decor view, so lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutDispatchActivity_ViewBinding(final OutDispatchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewLeftImageClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    titleLeftImgClick = view;
    // Debounced: repeated taps that arrive before the listener re-enables reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewLeftImageClicked(p0);
      }
    });
    target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
    target.titleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    // The target EditText is bound as a field and also gets a click handler,
    // onViewChooseTargetClicked.
    view = Utils.findRequiredView(source, R.id.et_choosetarget, "field 'etChoosetarget' and method 'onViewChooseTargetClicked'");
    target.etChoosetarget = Utils.castView(view, R.id.et_choosetarget, "field 'etChoosetarget'", EditText.class);
    etChoosetargetClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewChooseTargetClicked(p0);
      }
    });
    // Scanning has two entry points: the image calls onViewScanClicked and the surrounding row
    // calls onViewLLScanClicked.
    view = Utils.findRequiredView(source, R.id.imgbtn_scan, "field 'imgbtnScan' and method 'onViewScanClicked'");
    target.imgbtnScan = Utils.castView(view, R.id.imgbtn_scan, "field 'imgbtnScan'", ImageView.class);
    imgbtnScanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewScanClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scan, "field 'llScan' and method 'onViewLLScanClicked'");
    target.llScan = Utils.castView(view, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    llScanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewLLScanClicked(p0);
      }
    });
    // etAdd has no handler; only btnAdd below is clickable.
    target.etAdd = Utils.findRequiredViewAsType(source, R.id.et_add, "field 'etAdd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewAddClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    btnAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewAddClicked(p0);
      }
    });
    target.tvScanTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_scanTotalCount, "field 'tvScanTotalCount'", TextView.class);
    // Cast to MyListView, so a plain ListView with this ID in the layout would fail at bind time.
    target.lvScanGoods = Utils.findRequiredViewAsType(source, R.id.lv_scanGoods, "field 'lvScanGoods'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.btn_submitNumber, "field 'btnSubmitNumber' and method 'onViewSubmitClicked'");
    target.btnSubmitNumber = Utils.castView(view, R.id.btn_submitNumber, "field 'btnSubmitNumber'", Button.class);
    btnSubmitNumberClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewSubmitClicked(p0);
      }
    });
    // The get-all-info button calls onViewGETINFOClicked.
    view = Utils.findRequiredView(source, R.id.btn_getinfo_all, "field 'btnGetinfoAll' and method 'onViewGETINFOClicked'");
    target.btnGetinfoAll = Utils.castView(view, R.id.btn_getinfo_all, "field 'btnGetinfoAll'", Button.class);
    btnGetinfoAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewGETINFOClicked(p0);
      }
    });
    // The all-goods list is a RecyclerView, unlike the MyListView used for scanned goods.
    target.lvScanGoodsAll = Utils.findRequiredViewAsType(source, R.id.lv_scanGoods_all, "field 'lvScanGoodsAll'", RecyclerView.class);
    target.llyScanGoodsAll = Utils.findRequiredViewAsType(source, R.id.lly_scanGoods_all, "field 'llyScanGoodsAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutDispatchActivity target = this.target;
    // A second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All sixteen fields are nulled, so the activity stops referencing the view tree.
    target.titleLeftImg = null;
    target.titleLeftTxt = null;
    target.titleCenterTxt = null;
    target.titleRightTxt = null;
    target.titleRightImg = null;
    target.etChoosetarget = null;
    target.imgbtnScan = null;
    target.llScan = null;
    target.etAdd = null;
    target.btnAdd = null;
    target.tvScanTotalCount = null;
    target.lvScanGoods = null;
    target.btnSubmitNumber = null;
    target.btnGetinfoAll = null;
    target.lvScanGoodsAll = null;
    target.llyScanGoodsAll = null;

    // Each listener captures target. Detaching all seven lets the activity be collected even if a
    // view outlives it.
    titleLeftImgClick.setOnClickListener(null);
    titleLeftImgClick = null;
    etChoosetargetClick.setOnClickListener(null);
    etChoosetargetClick = null;
    imgbtnScanClick.setOnClickListener(null);
    imgbtnScanClick = null;
    llScanClick.setOnClickListener(null);
    llScanClick = null;
    btnAddClick.setOnClickListener(null);
    btnAddClick = null;
    btnSubmitNumberClick.setOnClickListener(null);
    btnSubmitNumberClick = null;
    btnGetinfoAllClick.setOnClickListener(null);
    btnGetinfoAllClick = null;
  }
}
