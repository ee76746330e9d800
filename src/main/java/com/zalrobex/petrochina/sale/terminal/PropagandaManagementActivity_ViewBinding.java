/*
 * Connects the list activity's fields to the views with matching ids under a root view, and routes
 * clicks on the back and search views to its onViewClicked. The constructor runs the lookups and
 * sets up the listeners. A single unbind call then clears every field and removes both listeners,
 * so the views no longer hold the activity.
 */
package com.zalrobex.petrochina.sale.terminal;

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

public class PropagandaManagementActivity_ViewBinding implements Unbinder {
    private PropagandaManagementActivity target;

    private View view7f090473;
    private View view7f090246;

    @UiThread
    public PropagandaManagementActivity_ViewBinding(PropagandaManagementActivity target) {
        // This constructor uses the window's decor view as the root, so every id must be present
        // in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PropagandaManagementActivity_ViewBinding(final PropagandaManagementActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the id is missing from the layout, and the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
        // The view is kept so that unbind can remove its click listener later.
        view7f090473 = view;
        // The debouncing listener drops clicks that follow another too quickly. It passes on the
        // clicked view so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The lookup also checks the view's class and fails if the layout uses a different widget
        // type.
        target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", Button.class);
        target.etMaterialIssueSearch = Utils.findRequiredViewAsType(source, R.id.et_material_issue_search, "field 'etMaterialIssueSearch'", EditText.class);
        target.ivMaterialIssueSearch = Utils.findRequiredViewAsType(source, R.id.iv_material_issue_search, "field 'ivMaterialIssueSearch'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_material_issue_search, "field 'llMaterialIssueSearch' and method 'onViewClicked'");
        target.llMaterialIssueSearch = Utils.castView(view, R.id.ll_material_issue_search, "field 'llMaterialIssueSearch'", LinearLayout.class);
        view7f090246 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlMaterialIssueSearch = Utils.findRequiredViewAsType(source, R.id.rl_material_issue_search, "field 'rlMaterialIssueSearch'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rvPublicList = Utils.findRequiredViewAsType(source, R.id.rv_public_list, "field 'rvPublicList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PropagandaManagementActivity target = this.target;
        // Unbinding works only once; a second call finds the target already cleared and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is nulled before anything else so that a repeated unbind is detected.
        this.target = null;

        target.titleBack = null;
        target.titleTitle = null;
        target.titleRight = null;
        target.etMaterialIssueSearch = null;
        target.ivMaterialIssueSearch = null;
        target.llMaterialIssueSearch = null;
        target.rlMaterialIssueSearch = null;
        target.refreshLayout = null;
        target.rvPublicList = null;

        // Both click listeners are removed because each one captures the activity.
        view7f090473.setOnClickListener(null);
        view7f090473 = null;
        view7f090246.setOnClickListener(null);
        view7f090246 = null;
    }
}
