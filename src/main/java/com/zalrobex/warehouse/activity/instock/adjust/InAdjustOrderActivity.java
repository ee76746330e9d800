package com.zalrobex.warehouse.activity.instock.adjust;

import android.os.Bundle;

import butterknife.OnClick;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.activity.instock.fragment.InAdjustOrderFragment;
import com.zalrobex.warehouse.base.BaseNewFragment;
import com.zalrobex.warehouse.base.BaseTabLayoutActivity;

/**
 * Hosts two tabs built from InAdjustOrderFragment, each given a status argument through
 * setArguments. It refreshes any tab already created whenever the activity restarts.
 * BaseTabLayoutActivity asks createFragment for each position, and positions other than 0 and 1
 * get null.
 */
public class InAdjustOrderActivity extends BaseTabLayoutActivity {
    /**
     * Intent extra key for an order number; AdjustOrderDetailsActivity reads the same literal key.
     */
    public static final String DH_NUM = "dh_num";

    private InAdjustOrderFragment oneFragment;
    private InAdjustOrderFragment twoFragment;
    private Bundle bundle = new Bundle();

    @Override
    protected BaseNewFragment createFragment(int position) {
        if (position == 0) {
            oneFragment = new InAdjustOrderFragment();
            bundle = new Bundle();
            bundle.putString("status", "");//待入库
            oneFragment.setArguments(bundle);
            return oneFragment;
        } else if (position == 1) {
            twoFragment = new InAdjustOrderFragment();
            bundle = new Bundle();
            bundle.putString("status", "05");//已完成
            twoFragment.setArguments(bundle);
            return twoFragment;
        } else {
            return null;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only fragments that have already been created are refreshed; a tab never built is
        // skipped. Returning from another screen therefore reloads whichever lists exist.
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
        initSubtitleBar("调货订单(入库)");
        // Relabels the base class's two tab views.
        visitTab.setText("待入库");
        shopTab.setText("已完成");
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    /**
     * The title bar's left image closes this screen.
     */
    @OnClick(R.id.title_left_img)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void initData() {
        super.initData();
    }

}
