/*
 * Connects SubStoreActivity's annotated fields to the views of its layout. It sends taps on the
 * search box, the search button and the cancel text to the activity's single onViewClicked(View),
 * which tells them apart by view id. Each clickable view is also kept in its own field, so unbind
 * can remove its listener after the activity's fields are nulled. Every lookup is required, so a
 * missing id or a view of another type throws during construction; unbind may run only once, and a
 * second call throws IllegalStateException.
 */
package com.zalrobex.warehouse.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class SubStoreActivity_ViewBinding implements Unbinder {
  private SubStoreActivity target;

  private View viewEtSearch;

  private View viewBtnSearch;

  private View viewTvCancel;

  @UiThread
  public SubStoreActivity_ViewBinding(SubStoreActivity target) {
    // Searches the whole window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubStoreActivity_ViewBinding(final SubStoreActivity target, View source) {
    this.target = target;

    View view;
    target.titleLeftImg = Utils.findRequiredViewAsType(source, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    target.titleLeftTxt = Utils.findRequiredViewAsType(source, R.id.title_left_txt, "field 'titleLeftTxt'", TextView.class);
    target.titleCenterTxt = Utils.findRequiredViewAsType(source, R.id.title_center_txt, "field 'titleCenterTxt'", TextView.class);
    target.titleRightTxt = Utils.findRequiredViewAsType(source, R.id.title_right_txt, "field 'titleRightTxt'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    // findRequiredView followed by castView is used where a view needs both a field and a click
    // listener; fields with no listener use findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    viewEtSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on as p0, so the activity's switch on getId() can choose the
        // branch.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    viewBtnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.mlvListview = Utils.findRequiredViewAsType(source, R.id.mlv_listview, "field 'mlvListview'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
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
    SubStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the null check above.
    this.target = null;

    target.titleLeftImg = null;
    target.titleLeftTxt = null;
    target.titleCenterTxt = null;
    target.titleRightTxt = null;
    target.titleRightImg = null;
    target.etSearch = null;
    target.btnSearch = null;
    target.llNoData = null;
    target.mlvListview = null;
    target.refresh = null;
    target.tvCancel = null;

    // The saved references are used here because the target's fields for these views are already
    // null.
    viewEtSearch.setOnClickListener(null);
    viewEtSearch = null;
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
