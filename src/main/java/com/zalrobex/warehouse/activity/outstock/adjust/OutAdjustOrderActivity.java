/*
 * Shows a two-tab screen of out-stock adjustment orders. Each tab is an OutAdjustOrderFragment
 * that learns which orders to list from a "status" argument: empty for the first tab and "05" for
 * the second. The base activity asks createFragment for each position. This class keeps both
 * fragments so onRestart can make them reload when the user comes back from another screen.
 */
package com.zalrobex.warehouse.activity.outstock.adjust;

import android.os.Bundle;

import butterknife.OnClick;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.activity.instock.fragment.OutAdjustOrderFragment;
import com.zalrobex.warehouse.base.BaseNewFragment;
import com.zalrobex.warehouse.base.BaseTabLayoutActivity;

public class OutAdjustOrderActivity extends BaseTabLayoutActivity {
    private OutAdjustOrderFragment oneFragment,twoFragment;
    /**
     * A fresh Bundle instance is created for each fragment's arguments.
     */
    private Bundle bundle = new Bundle();
    @Override
    protected void initData() {
        super.initData();
    }


    //根据点击的位置进行加载不同的Fragment
    @Override
    protected BaseNewFragment createFragment(int position) {
        if (position == 0) {
            oneFragment = new OutAdjustOrderFragment();
            bundle = new Bundle();
            bundle.putString("status", "");
            oneFragment.setArguments(bundle);
            return oneFragment;
        }
        if (position == 1) {
            twoFragment = new OutAdjustOrderFragment();
            bundle = new Bundle();
            bundle.putString("status", "05");
            twoFragment.setArguments(bundle);
            return twoFragment;
        }
        // Positions other than 0 and 1 get no fragment.
        return null;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (oneFragment!=null){
            oneFragment.autoRefresh();
        }
        if (twoFragment!=null){
            twoFragment.autoRefresh();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.share_frgactivity_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        initSubtitleBar("调货订单(出库)");
        visitTab.setText("待出库");
        shopTab.setText("已完成");
    }

    @OnClick(R.id.title_left_img)
    public void onViewClicked() {
        finish();
    }


}
