/*
 * Shows a two-tab screen of exchange orders for stock-out, with both tabs using
 * OutExchangeGoodsFragment. The base tab activity asks createFragment for each position, and each
 * fragment gets a "status" argument: empty for position 0 and "05" for position 1. The two
 * fragments are kept so that onRestart can refresh both when the screen comes back to the front.
 */
package com.zalrobex.warehouse.activity.outstock.purchase;

import android.os.Bundle;

import butterknife.OnClick;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.activity.instock.fragment.OutExchangeGoodsFragment;
import com.zalrobex.warehouse.base.BaseNewFragment;
import com.zalrobex.warehouse.base.BaseTabLayoutActivity;

public class OutExchangeGoodsActivity extends BaseTabLayoutActivity {

    /**
     * Kept so onRestart can refresh them; either stays null until the base class has requested its
     * position.
     */
    private OutExchangeGoodsFragment oneFragment;
    private OutExchangeGoodsFragment twoFragment;
    /**
     * Holds the arguments of the most recently created fragment; each fragment gets its own Bundle
     * with its own "status" key.
     */
    private Bundle bundle = new Bundle();

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected BaseNewFragment createFragment(int position) {
        // The empty status for position 0 and "05" for position 1 are the only difference between
        // the two fragments.
        if (position == 0) {
            oneFragment = new OutExchangeGoodsFragment();
            bundle = new Bundle();
            bundle.putString("status", "");
            oneFragment.setArguments(bundle);
            return oneFragment;
        } else if (position == 1) {
            twoFragment = new OutExchangeGoodsFragment();
            bundle = new Bundle();
            bundle.putString("status", "05");
            twoFragment.setArguments(bundle);
            return twoFragment;
        }
        // Positions other than 0 and 1 get no fragment.
        return null;
    }


    /**
     * onRestart runs when the activity returns from being stopped, so both lists reload after the
     * user comes back from another screen.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (oneFragment != null) {
            oneFragment.autoRefresh();
        }
        if (twoFragment != null) {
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
        // Sets the title and the two tab labels, which read "pending stock-out" and "completed".
        initSubtitleBar("换货订单(出库)");
        visitTab.setText("待出库");
        shopTab.setText("已完成");
    }


    @OnClick(R.id.title_left_img)
    public void onViewClicked() {
        finish();
    }
}
