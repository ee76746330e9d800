/*
 * Binds TerminalEmployeeInfoActivity's @BindView fields to views in its layout, and makes a tap on
 * the title back view call onViewClicked, which finishes the activity. The constructor must run
 * after the layout is set. unbind clears every bound field and the listener, and a second unbind
 * throws IllegalStateException.
 */
package com.zalrobex.petrochina.sale.terminal;

import android.view.View;
import android.widget.Button;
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

public class TerminalEmployeeInfoActivity_ViewBinding implements Unbinder {
    private TerminalEmployeeInfoActivity target;

    /**
     * Held separately so unbind can still detach the listener after it has nulled the activity's
     * titleBack field.
     */
    private View titleBackView;

    @UiThread
    public TerminalEmployeeInfoActivity_ViewBinding(TerminalEmployeeInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TerminalEmployeeInfoActivity_ViewBinding(final TerminalEmployeeInfoActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the titleBack field and the click handler; castView then throws
        // if the view is not a LinearLayout.
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
        titleBackView = view;
        // The debouncing listener drops taps that arrive before the previous click has been posted
        // through, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", Button.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rvPublicList = Utils.findRequiredViewAsType(source, R.id.rv_public_list, "field 'rvPublicList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TerminalEmployeeInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at the check above instead of touching
        // the activity again.
        this.target = null;

        target.titleBack = null;
        target.titleTitle = null;
        target.titleRight = null;
        target.tvStoreName = null;
        target.refreshLayout = null;
        target.rvPublicList = null;

        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}
