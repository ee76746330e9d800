/*
 * Looks up the fragment's view fields in an inflated root view and wires the search icon's click
 * to onViewClicked. unbind undoes this. The constructor must run once the layout exists, and
 * unbind may run only once per binding.
 */
package com.zalrobex.petrochina.sale.functionpage.maketdata.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrobex.petrochina.sale.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PromotionThreeFragment_ViewBinding implements Unbinder {
    private PromotionThreeFragment target;

    /**
     * Kept so that unbind can detach the click listener.
     */
    private View viewIvSearch;

    @UiThread
    public PromotionThreeFragment_ViewBinding(final PromotionThreeFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type. The quoted text
        // names the field in that error.
        target.fpcTvAllnumTitle = Utils.findRequiredViewAsType(source, R.id.fpc_tv_allnum_title, "field 'fpcTvAllnumTitle'", TextView.class);
        target.fpcTvAllmoneyTitle = Utils.findRequiredViewAsType(source, R.id.fpc_tv_allmoney_title, "field 'fpcTvAllmoneyTitle'", TextView.class);
        target.fpcLlyAllmoneyTitle = Utils.findRequiredViewAsType(source, R.id.fpc_lly_allmoney_title, "field 'fpcLlyAllmoneyTitle'", LinearLayout.class);
        target.fpcLlyAllnumTitle = Utils.findRequiredViewAsType(source, R.id.fpc_lly_allnum_title, "field 'fpcLlyAllnumTitle'", LinearLayout.class);
        target.fpcRlvList = Utils.findRequiredViewAsType(source, R.id.fpc_rlv_list, "field 'fpcRlvList'", RecyclerView.class);
        target.fpcSrflyRefresh = Utils.findRequiredViewAsType(source, R.id.fpc_srfly_refresh, "field 'fpcSrflyRefresh'", SmartRefreshLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.fpcRlvTitle2 = Utils.findRequiredViewAsType(source, R.id.fpc_rlv_title2, "field 'fpcRlvTitle2'", RelativeLayout.class);
        target.fpcRlvTitle5 = Utils.findRequiredViewAsType(source, R.id.fpc_rlv_title5, "field 'fpcRlvTitle5'", RelativeLayout.class);
        target.fpcTvBysTitle = Utils.findRequiredViewAsType(source, R.id.fpc_tv_bys_title, "field 'fpcTvBysTitle'", TextView.class);
        target.fpcLlyBysTitle = Utils.findRequiredViewAsType(source, R.id.fpc_lly_bys_title, "field 'fpcLlyBysTitle'", LinearLayout.class);
        target.fpcTvAllnum = Utils.findRequiredViewAsType(source, R.id.fpc_tv_allnum, "field 'fpcTvAllnum'", TextView.class);
        target.fpcTvAllmoney = Utils.findRequiredViewAsType(source, R.id.fpc_tv_allmoney, "field 'fpcTvAllmoney'", TextView.class);
        target.fpcTvBys = Utils.findRequiredViewAsType(source, R.id.fpc_tv_bys, "field 'fpcTvBys'", TextView.class);
        // The icon only needs a click target, so it is looked up without a type cast.
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
        viewIvSearch = view;
        // The debouncing listener ignores rapid repeat clicks, so one tap starts at most one
        // search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PromotionThreeFragment target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so this binding no longer refers to the fragment.
        this.target = null;

        // Nulling the fields stops the fragment from holding views after they are gone.
        target.fpcTvAllnumTitle = null;
        target.fpcTvAllmoneyTitle = null;
        target.fpcLlyAllmoneyTitle = null;
        target.fpcLlyAllnumTitle = null;
        target.fpcRlvList = null;
        target.fpcSrflyRefresh = null;
        target.etSearch = null;
        target.fpcRlvTitle2 = null;
        target.fpcRlvTitle5 = null;
        target.fpcTvBysTitle = null;
        target.fpcLlyBysTitle = null;
        target.fpcTvAllnum = null;
        target.fpcTvAllmoney = null;
        target.fpcTvBys = null;

        // The listener captures the fragment, so it is detached before the view reference is
        // dropped.
        viewIvSearch.setOnClickListener(null);
        viewIvSearch = null;
    }
}
