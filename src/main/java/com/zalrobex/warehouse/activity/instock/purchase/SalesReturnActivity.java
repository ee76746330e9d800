/*
 * Hosts two tabs of return orders, each a SalesReturnFrament told which orders to list through a
 * "status" argument. The base tab activity asks createFragment for each position. The created
 * fragments are kept in fields so that onRestart can make both reload when the user returns to
 * this screen. SENDBACK_NUM names the intent extra that SalesReturnDetailsActivity reads for the
 * order number.
 */
package com.zalrobex.warehouse.activity.instock.purchase;

import android.os.Bundle;

import butterknife.OnClick;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.activity.instock.fragment.SalesReturnFrament;
import com.zalrobex.warehouse.base.BaseNewFragment;
import com.zalrobex.warehouse.base.BaseTabLayoutActivity;

/**
 * 采购 - 退货订单
 */

public class SalesReturnActivity extends BaseTabLayoutActivity {

    /**
     * These stay null until createFragment builds them, hence the null checks in onRestart.
     */
    private SalesReturnFrament oneFragment, twoFragment;
    private Bundle bundle = new Bundle();
    public static final String SENDBACK_NUM = "sendBack_num";

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Position 0 puts an empty status into the bundle and position 1 puts "05". Any other position
     * returns null, so only two tabs are backed by fragments.
     */
    @Override
    protected BaseNewFragment createFragment(int position) {
        if (position == 0) {
            oneFragment = new SalesReturnFrament();
            bundle = new Bundle();
            bundle.putString("status", "");
            oneFragment.setArguments(bundle);

            return oneFragment;
        } else if (position == 1) {
            twoFragment = new SalesReturnFrament();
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
        // onRestart runs when the activity returns from the stopped state, so each existing list
        // reloads after the user comes back.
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
		initSubtitleBar("退货订单(入库)");
        visitTab.setText("待入库");
        shopTab.setText("已完成");
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @OnClick(R.id.title_left_img)
    public void onViewClicked() {
        finish();
    }
}
