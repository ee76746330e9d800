/*
 * Connects a TerminalAndChannelActivity to its inflated layout in the ButterKnife style. The
 * constructor looks up three views by id, stores them in the activity's fields, and routes clicks
 * on the search row to the activity's onViewClicked. unbind reverses this by nulling those fields
 * and detaching the click listener, and it can run only once per binding.
 */
package com.zalrobex.petrochina.sale.terminal;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TerminalAndChannelActivity_ViewBinding implements Unbinder {
    private TerminalAndChannelActivity target;

    /**
     * Kept only so unbind can remove the click listener attached below; the search row has no
     * matching field on the activity.
     */
    private View materialIssueSearchView;

    @UiThread
    public TerminalAndChannelActivity_ViewBinding(TerminalAndChannelActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TerminalAndChannelActivity_ViewBinding(final TerminalAndChannelActivity target, View source) {
        this.target = target;

        View view;
        target.etMaterialIssueSearch = Utils.findRequiredViewAsType(source, R.id.et_material_issue_search, "field 'etMaterialIssueSearch'", EditText.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rvPublicList = Utils.findRequiredViewAsType(source, R.id.rv_public_list, "field 'rvPublicList'", RecyclerView.class);
        // findRequiredView throws if the id is absent from source; the description string only
        // appears in that error message.
        view = Utils.findRequiredView(source, R.id.ll_material_issue_search, "method 'onViewClicked'");
        materialIssueSearchView = view;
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
        TerminalAndChannelActivity target = this.target;
        // A second unbind fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etMaterialIssueSearch = null;
        target.refreshLayout = null;
        target.rvPublicList = null;

        materialIssueSearchView.setOnClickListener(null);
        materialIssueSearchView = null;
    }
}
