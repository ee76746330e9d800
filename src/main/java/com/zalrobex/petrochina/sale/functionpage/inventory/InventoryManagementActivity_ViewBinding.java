/*
 * Binds the inventory management screen's views to the activity's fields and routes six clickable
 * views to one handler. The constructor looks up each view by id under the root, checks its type
 * and stores it on the activity. For the back button, the right title button, the search row, the
 * in-time label, the out-time label and the select-name label, it also installs a debounced
 * listener that calls onViewClicked(View). unbind reverses all of this, and a second call fails.
 */
package com.zalrobex.petrochina.sale.functionpage.inventory;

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

import com.zalrobex.petrochina.sale.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the activity being bound, and the views that got click listeners so unbind can detach
 * them.
 */
public class InventoryManagementActivity_ViewBinding implements Unbinder {
  private InventoryManagementActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity's own field is nulled separately.
   */
  private View titleBackView;

  private View titleRightView;

  private View llMaterialIssueSearchView;

  private View imTvIntimeView;

  private View imTvOutimeView;

  private View imTvSelectnameView;

  @UiThread
  public InventoryManagementActivity_ViewBinding(InventoryManagementActivity target) {
    // Uses the window's decor view as the root, so this works only after the activity's content
    // view is set; otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventoryManagementActivity_ViewBinding(final InventoryManagementActivity target,
      View source) {
    // Stored first so unbind can tell a live binding from one already cleared.
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the description string names
    // the field and method in that error. castView then throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    titleBackView = view;
    // The debounced listener ignores repeat clicks that come too fast. All six listeners pass the
    // clicked view to onViewClicked, so the activity must branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and type-checked in one step, and no listener is kept.
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", Button.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etMaterialIssueSearch = Utils.findRequiredViewAsType(source, R.id.et_material_issue_search, "field 'etMaterialIssueSearch'", EditText.class);
    target.ivMaterialIssueSearch = Utils.findRequiredViewAsType(source, R.id.iv_material_issue_search, "field 'ivMaterialIssueSearch'", ImageView.class);
    // The clickable search row gets a listener, but the EditText and search icon above do not, so
    // taps on them reach the handler only if they pass to this row.
    view = Utils.findRequiredView(source, R.id.ll_material_issue_search, "field 'llMaterialIssueSearch' and method 'onViewClicked'");
    target.llMaterialIssueSearch = Utils.castView(view, R.id.ll_material_issue_search, "field 'llMaterialIssueSearch'", LinearLayout.class);
    llMaterialIssueSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlMaterialIssueSearch = Utils.findRequiredViewAsType(source, R.id.rl_material_issue_search, "field 'rlMaterialIssueSearch'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvPublicList = Utils.findRequiredViewAsType(source, R.id.rv_public_list, "field 'rvPublicList'", RecyclerView.class);
    // The three labels below share the same handler as the title buttons, one listener per label.
    view = Utils.findRequiredView(source, R.id.im_tv_intime, "field 'imTvIntime' and method 'onViewClicked'");
    target.imTvIntime = Utils.castView(view, R.id.im_tv_intime, "field 'imTvIntime'", TextView.class);
    imTvIntimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_tv_outime, "field 'imTvOutime' and method 'onViewClicked'");
    target.imTvOutime = Utils.castView(view, R.id.im_tv_outime, "field 'imTvOutime'", TextView.class);
    imTvOutimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_tv_selectname, "field 'imTvSelectname' and method 'onViewClicked'");
    target.imTvSelectname = Utils.castView(view, R.id.im_tv_selectname, "field 'imTvSelectname'", TextView.class);
    imTvSelectnameView = view;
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
    InventoryManagementActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views so the binding counts as unbound even if a later step throws.
    this.target = null;

    // Nulling the activity's fields drops its references to views that are being torn down. Any
    // code that reads them after unbind gets null.
    target.titleBack = null;
    target.titleTitle = null;
    target.titleRight = null;
    target.etMaterialIssueSearch = null;
    target.ivMaterialIssueSearch = null;
    target.llMaterialIssueSearch = null;
    target.rlMaterialIssueSearch = null;
    target.refreshLayout = null;
    target.rvPublicList = null;
    target.imTvIntime = null;
    target.imTvOutime = null;
    target.imTvSelectname = null;

    // Listeners are removed as well, because each one holds the activity through target and would
    // keep it reachable from the view.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    llMaterialIssueSearchView.setOnClickListener(null);
    llMaterialIssueSearchView = null;
    imTvIntimeView.setOnClickListener(null);
    imTvIntimeView = null;
    imTvOutimeView.setOnClickListener(null);
    imTvOutimeView = null;
    imTvSelectnameView.setOnClickListener(null);
    imTvSelectnameView = null;
  }
}
