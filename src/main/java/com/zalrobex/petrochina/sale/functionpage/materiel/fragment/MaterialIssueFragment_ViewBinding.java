/*
 * Binds the views of a material issue screen from a root view onto fields of MaterialIssueFragment
 * and sends clicks on three layouts to its onViewClicked. The constructor looks up each required
 * view by id and casts it to the field's type. It keeps the three clickable views in its own
 * fields so that unbind can later detach their listeners. unbind may run at most once after
 * construction; it nulls every bound field on the fragment and clears those listeners.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel.fragment;

import android.view.View;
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

public class MaterialIssueFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private MaterialIssueFragment target;

  /**
   * Held only so that unbind can remove the click listener set on the area selector layout.
   */
  private View areaSelectView;

  private View roleSelectView;

  private View searchView;

  /**
   * Each lookup throws an exception naming the field if the id is absent or the view has another
   * type, so the layout must contain every id used here.
   */
  @UiThread
  public MaterialIssueFragment_ViewBinding(final MaterialIssueFragment target, View source) {
    this.target = target;

    View view;
    target.etMaterialIssueSearch = Utils.findRequiredViewAsType(source, R.id.et_material_issue_search, "field 'etMaterialIssueSearch'", EditText.class);
    target.ivMaterialIssueSearch = Utils.findRequiredViewAsType(source, R.id.iv_material_issue_search, "field 'ivMaterialIssueSearch'", ImageView.class);
    target.rlMaterialIssueSearch = Utils.findRequiredViewAsType(source, R.id.rl_material_issue_search, "field 'rlMaterialIssueSearch'", LinearLayout.class);
    target.tvMaterialIssueAreaSelect = Utils.findRequiredViewAsType(source, R.id.tv_material_issue_area_select, "field 'tvMaterialIssueAreaSelect'", TextView.class);
    target.ivMaterialIssueAreaSelect = Utils.findRequiredViewAsType(source, R.id.iv_material_issue_area_select, "field 'ivMaterialIssueAreaSelect'", ImageView.class);
    // findRequiredView followed by castView, rather than findRequiredViewAsType, keeps the raw
    // View for both the typed field and the listener.
    view = Utils.findRequiredView(source, R.id.ll_material_issue_area_select, "field 'llMaterialIssueAreaSelect' and method 'onViewClicked'");
    target.llMaterialIssueAreaSelect = Utils.castView(view, R.id.ll_material_issue_area_select, "field 'llMaterialIssueAreaSelect'", LinearLayout.class);
    areaSelectView = view;
    // The debouncing listener drops clicks that arrive in quick succession; all three layouts
    // share target.onViewClicked and pass the clicked view along.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMaterialIssueRoleSelect = Utils.findRequiredViewAsType(source, R.id.tv_material_issue_role_select, "field 'tvMaterialIssueRoleSelect'", TextView.class);
    target.ivMaterialIssueRoleSelect = Utils.findRequiredViewAsType(source, R.id.iv_material_issue_role_select, "field 'ivMaterialIssueRoleSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_material_issue_role_select, "field 'llMaterialIssueRoleSelect' and method 'onViewClicked'");
    target.llMaterialIssueRoleSelect = Utils.castView(view, R.id.ll_material_issue_role_select, "field 'llMaterialIssueRoleSelect'", LinearLayout.class);
    roleSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvMaterialIssue = Utils.findRequiredViewAsType(source, R.id.rv_material_issue, "field 'rvMaterialIssue'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_material_issue_search, "field 'llMaterialIssueSearch' and method 'onViewClicked'");
    target.llMaterialIssueSearch = Utils.castView(view, R.id.ll_material_issue_search, "field 'llMaterialIssueSearch'", LinearLayout.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Reads and clears target first, so a second call throws IllegalStateException before any field
   * is touched.
   */
  @Override
  @CallSuper
  public void unbind() {
    MaterialIssueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMaterialIssueSearch = null;
    target.ivMaterialIssueSearch = null;
    target.rlMaterialIssueSearch = null;
    target.tvMaterialIssueAreaSelect = null;
    target.ivMaterialIssueAreaSelect = null;
    target.llMaterialIssueAreaSelect = null;
    target.tvMaterialIssueRoleSelect = null;
    target.ivMaterialIssueRoleSelect = null;
    target.llMaterialIssueRoleSelect = null;
    target.rvMaterialIssue = null;
    target.refreshLayout = null;
    target.llMaterialIssueSearch = null;

    // Listeners are removed too, because each anonymous listener holds the fragment and would keep
    // it reachable from the view.
    areaSelectView.setOnClickListener(null);
    areaSelectView = null;
    roleSelectView.setOnClickListener(null);
    roleSelectView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
