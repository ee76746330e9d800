/*
 * Shows a two-tab screen whose tabs are both PromotionFragment and share the date range and org
 * code read from the launch intent. Tab 0 gets flag 10 and tab 1 gets flag 11, each in its own
 * arguments bundle. The base tab activity supplies the tab labels tvVisit and tvShop and asks
 * createFragment for each position. The screen uses no presenter of its own.
 */
package com.zalrobex.petrochina.sale.functionpage.maketdata;

import android.os.Bundle;

import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseFragment;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.base.BaseTabLayoutAppActivity;
import com.zalrobex.petrochina.sale.functionpage.maketdata.fragment.PromotionFragment;

public class VisitAllDataActivity extends BaseTabLayoutAppActivity {
    private PromotionFragment oneFragment;
    private PromotionFragment twoFragment;
    private Bundle bundle = new Bundle();
    private String startTime;
    private String endTime;
    private String orgCode;

    @Override
    protected void initView() {
        super.initView();
        setTitle2(R.string.visit_all_num);

        tvVisit.setText("业务代表");
        tvShop.setText("经销商");
        // createFragment copies these fields into the bundles, so fragments get whatever values
        // they hold when it runs.
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        orgCode = getIntent().getStringExtra("orgCode");
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected BaseFragment createFragment(int position) {
        // Each call builds a new fragment; oneFragment and twoFragment only keep the most recent
        // one.
        if (position == 0) {
          oneFragment = new PromotionFragment();
            // each fragment needs its own arguments bundle
            bundle = new Bundle();
            bundle.putInt("flag", 10);
            bundle.putString("startTime",startTime);
            bundle.putString("endTime",endTime);
            bundle.putString("orgCode",orgCode);
            oneFragment.setArguments(bundle);
            return oneFragment;
        } else if (position == 1) {
           twoFragment = new PromotionFragment();
            bundle = new Bundle();
            bundle.putInt("flag", 11);
            bundle.putString("startTime",startTime);
            bundle.putString("endTime",endTime);
            bundle.putString("orgCode",orgCode);
            twoFragment.setArguments(bundle);
            return twoFragment;
        }
        // Positions other than 0 and 1 get no fragment.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visit_all_data;
    }

    @Override
    public BasePresent newP() {
        // Returns null because this screen has no presenter.
        return null;
    }
}
