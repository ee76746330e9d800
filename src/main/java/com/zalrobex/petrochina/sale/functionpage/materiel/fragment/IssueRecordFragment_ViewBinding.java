/*
 * Binds the views of an issue-record fragment layout onto the fragment's fields, and wires three
 * clickable filter rows (role, time and state) to the fragment's onViewClicked. The constructor
 * looks up every view by id from the given root and assigns it to the target. It also keeps the
 * three clickable rows in its own fields. unbind reverses this by nulling the fragment's view
 * fields and detaching the three listeners, and it may run only once per binding.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel.fragment;

import android.view.View;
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

public class IssueRecordFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null and uses that to detect a second call.
   */
  private IssueRecordFragment target;

  /**
   * Kept only so unbind can remove this row's click listener after the fragment's own field has
   * been cleared.
   */
  private View roleSelectView;

  private View timeSelectView;

  private View stateSelectView;

  @UiThread
  public IssueRecordFragment_ViewBinding(final IssueRecordFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field and is used only to build the error message when the
    // id is absent or the view has the wrong type.
    target.tvIssueRecordRoleSelect = Utils.findRequiredViewAsType(source, R.id.tv_issue_record_role_select, "field 'tvIssueRecordRoleSelect'", TextView.class);
    target.ivIssueRecordRoleSelect = Utils.findRequiredViewAsType(source, R.id.iv_issue_record_role_select, "field 'ivIssueRecordRoleSelect'", ImageView.class);
    // Fetched untyped first so the same reference can be cast into the fragment field and also
    // stored for listener removal.
    view = Utils.findRequiredView(source, R.id.ll_issue_record_role_select, "field 'llIssueRecordRoleSelect' and method 'onViewClicked'");
    target.llIssueRecordRoleSelect = Utils.castView(view, R.id.ll_issue_record_role_select, "field 'llIssueRecordRoleSelect'", LinearLayout.class);
    roleSelectView = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // dispatched, so a fast double tap opens one selector, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three rows call the same handler, and the clicked view is passed so it can tell them
        // apart.
        target.onViewClicked(clicked);
      }
    });
    target.tvIssueRecordTimeSelect = Utils.findRequiredViewAsType(source, R.id.tv_issue_record_time_select, "field 'tvIssueRecordTimeSelect'", TextView.class);
    target.ivIssueRecordTimeSelect = Utils.findRequiredViewAsType(source, R.id.iv_issue_record_time_select, "field 'ivIssueRecordTimeSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_issue_record_time_select, "field 'llIssueRecordTimeSelect' and method 'onViewClicked'");
    target.llIssueRecordTimeSelect = Utils.castView(view, R.id.ll_issue_record_time_select, "field 'llIssueRecordTimeSelect'", LinearLayout.class);
    timeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvIssueRecordStateSelect = Utils.findRequiredViewAsType(source, R.id.tv_issue_record_state_select, "field 'tvIssueRecordStateSelect'", TextView.class);
    target.ivIssueRecordStateSelect = Utils.findRequiredViewAsType(source, R.id.iv_issue_record_state_select, "field 'ivIssueRecordStateSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_issue_record_state_select, "field 'llIssueRecordStateSelect' and method 'onViewClicked'");
    target.llIssueRecordStateSelect = Utils.castView(view, R.id.ll_issue_record_state_select, "field 'llIssueRecordStateSelect'", LinearLayout.class);
    stateSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvPublicList = Utils.findRequiredViewAsType(source, R.id.rv_public_list, "field 'rvPublicList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueRecordFragment target = this.target;
    // A second unbind fails here rather than touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIssueRecordRoleSelect = null;
    target.ivIssueRecordRoleSelect = null;
    target.llIssueRecordRoleSelect = null;
    target.tvIssueRecordTimeSelect = null;
    target.ivIssueRecordTimeSelect = null;
    target.llIssueRecordTimeSelect = null;
    target.tvIssueRecordStateSelect = null;
    target.ivIssueRecordStateSelect = null;
    target.llIssueRecordStateSelect = null;
    target.refreshLayout = null;
    target.rvPublicList = null;

    // Detaching the listeners drops the rows' references to the anonymous classes, which capture
    // the fragment.
    roleSelectView.setOnClickListener(null);
    roleSelectView = null;
    timeSelectView.setOnClickListener(null);
    timeSelectView = null;
    stateSelectView.setOnClickListener(null);
    stateSelectView = null;
  }
}
