/*
 * Connects TerminalDealersFragment to its inflated layout. The constructor finds each bound view
 * by id and stores it in the fragment's matching field. For the search container, the two buttons
 * and the filter header it also sets a DebouncingOnClickListener that forwards to onViewClicked,
 * and it keeps those four views in fields of their own. unbind nulls target first, then every
 * fragment field, then detaches and drops the four clickable views.
 */
package com.zalrobex.petrochina.sale.main.fragment;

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

public class TerminalDealersFragment_ViewBinding implements Unbinder {
    private TerminalDealersFragment target;

    /**
     * Hold the four clickable views so unbind can remove their listeners. view2131296838 is the
     * search container, view2131296372 the activity-list button, view2131296406 the marketing
     * button and view2131296857 the filter header.
     */
    private View view2131296372;
    private View view2131296406;
    private View view2131296838;
    private View view2131296857;

    @UiThread
    public TerminalDealersFragment_ViewBinding(final TerminalDealersFragment target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type makes these lookups throw, with the quoted field
        // name in the message.
        target.etMaterialIssueSearch = Utils.findRequiredViewAsType(source, R.id.et_material_issue_search, "field 'etMaterialIssueSearch'", EditText.class);
        target.ivMaterialIssueSearch = Utils.findRequiredViewAsType(source, R.id.iv_material_issue_search, "field 'ivMaterialIssueSearch'", ImageView.class);
        // Views that are both fields and click targets are found once and then cast. The same
        // instance is stored in the fragment and gets the listener.
        view = Utils.findRequiredView(source, R.id.ll_material_issue_search, "field 'llMaterialIssueSearch' and method 'onViewClicked'");
        target.llMaterialIssueSearch = Utils.castView(view, R.id.ll_material_issue_search, "field 'llMaterialIssueSearch'", LinearLayout.class);
        view2131296838 = view;
        // All these listeners debounce, so a second tap arriving while the first is still handled
        // is dropped. The fragment's isFastTwiceClick check runs after that.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlMaterialIssueSearch = Utils.findRequiredViewAsType(source, R.id.rl_material_issue_search, "field 'rlMaterialIssueSearch'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_activity_list, "field 'btnActivityList' and method 'onViewClicked'");
        target.btnActivityList = Utils.castView(view, R.id.btn_activity_list, "field 'btnActivityList'", Button.class);
        view2131296372 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_marketing_management, "field 'btnMarketingManagement' and method 'onViewClicked'");
        target.btnMarketingManagement = Utils.castView(view, R.id.btn_marketing_management, "field 'btnMarketingManagement'", Button.class);
        view2131296406 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTerminalDealersScreening = Utils.findRequiredViewAsType(source, R.id.tv_terminal_dealers_screening, "field 'tvTerminalDealersScreening'", TextView.class);
        target.ivTerminalDealersScreening = Utils.findRequiredViewAsType(source, R.id.iv_terminal_dealers_screening, "field 'ivTerminalDealersScreening'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_terminal_dealers_screening, "field 'llTerminalDealersScreening' and method 'onViewClicked'");
        target.llTerminalDealersScreening = Utils.castView(view, R.id.ll_terminal_dealers_screening, "field 'llTerminalDealersScreening'", LinearLayout.class);
        view2131296857 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list and heading views are bound last; they take no click listeners here because row
        // clicks go through the adapter.
        target.rvPublicList = Utils.findRequiredViewAsType(source, R.id.rv_public_list, "field 'rvPublicList'", RecyclerView.class);
        target.systemName = Utils.findRequiredViewAsType(source, R.id.system_name, "field 'systemName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TerminalDealersFragment target = this.target;
        // A null target means unbind already ran, so a second call fails instead of touching
        // cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, so any code that still runs on them,
        // such as a late network callback, would meet null references.
        target.etMaterialIssueSearch = null;
        target.ivMaterialIssueSearch = null;
        target.llMaterialIssueSearch = null;
        target.rlMaterialIssueSearch = null;
        target.refreshLayout = null;
        target.btnActivityList = null;
        target.btnMarketingManagement = null;
        target.tvTerminalDealersScreening = null;
        target.ivTerminalDealersScreening = null;
        target.llTerminalDealersScreening = null;
        target.rvPublicList = null;
        target.systemName = null;

        // Detaching listeners stops the views from keeping the fragment reachable through the
        // anonymous listeners, which hold target.
        view2131296838.setOnClickListener(null);
        view2131296838 = null;
        view2131296372.setOnClickListener(null);
        view2131296372 = null;
        view2131296406.setOnClickListener(null);
        view2131296406 = null;
        view2131296857.setOnClickListener(null);
        view2131296857 = null;
    }


}
