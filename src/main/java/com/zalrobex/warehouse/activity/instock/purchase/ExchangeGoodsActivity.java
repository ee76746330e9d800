/*
 * Hosts two ExchangeGoodsFragment tabs for exchange orders being received, told apart by the
 * status string each one receives as its argument. The base tab activity asks createFragment for
 * each position, and initView sets up the title bar and tab labels. onRestart reloads both lists
 * whenever the screen comes back into view, for example after a detail screen closes.
 */
package com.zalrobex.warehouse.activity.instock.purchase;

import android.os.Bundle;

import butterknife.OnClick;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.activity.instock.fragment.ExchangeGoodsFragment;
import com.zalrobex.warehouse.base.BaseNewFragment;
import com.zalrobex.warehouse.base.BaseTabLayoutActivity;

public class ExchangeGoodsActivity extends BaseTabLayoutActivity {

    /**
     * Intent extra key; ExchangeGoodsDetailsActivity reads its order number under this same name.
     */
    public static final String NUM = "num";
    private ExchangeGoodsFragment oneFragment;
    private ExchangeGoodsFragment twoFragment;
    private Bundle bundle = new Bundle();

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected BaseNewFragment createFragment(int position) {
        // Both fragments are kept in fields so onRestart can refresh them; any position other than
        // 0 or 1 yields null.
        if (position == 0) {
            oneFragment = new ExchangeGoodsFragment();
            bundle = new Bundle();
            bundle.putString("status", "");
            oneFragment.setArguments(bundle);
            return oneFragment;
        } else if (position == 1) {
            twoFragment = new ExchangeGoodsFragment();
            bundle = new Bundle();
            bundle.putString("status", "05");
            twoFragment.setArguments(bundle);
            return twoFragment;
        }
        return null;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The null checks cover tabs whose fragment has not been created yet.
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
        initSubtitleBar("换货订单(入库)");
        visitTab.setText("待入库");
        shopTab.setText("已完成");


    }

    @Override
    protected void initListener() {
        super.initListener();

    }


    @OnClick(R.id.title_left_img)
    public void onViewClicked() {
        ExchangeGoodsActivity.this.finish();
    }
}
