/*
 * Connects RepairProtectActivity to its layout: the constructor finds the search box, search icon,
 * search row, list and refresh layout by id and stores them in the activity's fields. It also
 * makes taps on the search icon call onViewClicked. unbind clears those fields and the icon's
 * listener once; calling it again throws.
 */
package com.zalrobex.petrochina.sale.functionpage.maketdata;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RepairProtectActivity_ViewBinding implements Unbinder {
    private RepairProtectActivity target;

    private View ivSearchView;

    @UiThread
    public RepairProtectActivity_ViewBinding(RepairProtectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RepairProtectActivity_ViewBinding(final RepairProtectActivity target, View source) {
        this.target = target;

        target.etSearch = Utils.findRequiredViewAsType(
                source,
                R.id.et_search,
                "field 'etSearch'",
                EditText.class);

        // The icon is looked up once and serves both as the ivSearch field and as the click
        // source, so the error text for a missing id names both uses.
        View view = Utils.findRequiredView(
                source,
                R.id.iv_search,
                "field 'ivSearch' and method 'onViewClicked'");

        // castView throws if the view found is not an ImageView.
        target.ivSearch = Utils.castView(
                view,
                R.id.iv_search,
                "field 'ivSearch'",
                ImageView.class);

        // Kept so unbind can detach the listener after target.ivSearch has been cleared.
        this.ivSearchView = view;

        // Taps that arrive before the main thread re-enables clicks are dropped, which limits
        // duplicate search requests from a rapid double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.rlySearch = Utils.findRequiredViewAsType(
                source,
                R.id.rly_search,
                "field 'rlySearch'",
                RelativeLayout.class);

        target.rptRlvList = Utils.findRequiredViewAsType(
                source,
                R.id.rpt_rlv_list,
                "field 'rptRlvList'",
                RecyclerView.class);

        target.rptSrflyRefresh = Utils.findRequiredViewAsType(
                source,
                R.id.rpt_srfly_refresh,
                "field 'rptSrflyRefresh'",
                SmartRefreshLayout.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        RepairProtectActivity target = this.target;

        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Setting target to null marks the binding as cleared, so a second unbind fails at the
        // check above.
        this.target = null;

        target.etSearch = null;

        target.ivSearch = null;

        target.rlySearch = null;

        target.rptRlvList = null;

        target.rptSrflyRefresh = null;

        this.ivSearchView.setOnClickListener(null);

        this.ivSearchView = null;

    }

}
