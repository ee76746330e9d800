/*
 * Hosts two tabs of OutPurchaseOrderFragment, which differ only in the status argument each
 * receives. initView reads userType, the jyz flag and an isHome code from the launching intent;
 * createFragment passes userType and the flag on to each fragment, and the flag or userType "1"
 * also decides whether the title's 派单 action is shown. onStart jumps to the second tab when isHome
 * is 222, and onRestart asks any fragment already created to refresh.
 */
package com.zalrobex.warehouse.activity.outstock.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.activity.dispatch.OutDispatchActivity;
import com.zalrobex.warehouse.activity.instock.fragment.OutPurchaseOrderFragment;
import com.zalrobex.warehouse.base.BaseNewFragment;
import com.zalrobex.warehouse.base.BaseTabLayoutActivity;

/**
 * 采购订单（出库）
 */

public class OutPurchaseOrderActivity extends BaseTabLayoutActivity {

    @BindView(R.id.title_center_txt)
    TextView titleCenterTxt;
    @BindView(R.id.title_right_txt)
    TextView titleRightTxt;
    private Bundle bundle=new Bundle();
    private OutPurchaseOrderFragment oneFragment;
    private OutPurchaseOrderFragment twoFragment;
    private String userType;
    private boolean isjyz;
    /**
     * Read from the intent extra "isHome" with default 0; only the value 222 changes behaviour, in
     * onStart.
     */
    private int isHomeFlag;


    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every onStart, not only the first, so with isHome 222 each return to this screen
        // switches back to position 1.
        if(isHomeFlag==222){
            showFragment(1);
        }
    }

    @Override
    protected BaseNewFragment createFragment(int position) {
        // Each call builds a fresh Bundle: position 0 gets an empty status and position 1 gets
        // "05", and both carry the userType and jyz values held at that moment; any other position
        // returns null.
        if (position == 0) {
            oneFragment = new OutPurchaseOrderFragment();
            bundle = new Bundle();
            bundle.putString("status", "");
            bundle.putString("userType", userType);
            bundle.putBoolean("isjyz", isjyz);
            oneFragment.setArguments(bundle);
            return oneFragment;
        } else if (position == 1) {

            twoFragment = new OutPurchaseOrderFragment();
            bundle = new Bundle();
            bundle.putString("status", "05");
            bundle.putString("userType", userType);
            bundle.putBoolean("isjyz", isjyz);
            twoFragment.setArguments(bundle);
            return twoFragment;
        }

        return null;
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Fragments are created on demand, so either reference may still be null here; only those
        // already made are refreshed.
        if (oneFragment != null) {
            oneFragment.autoRefresh();
        }if (twoFragment != null) {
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
        userType = getIntent().getStringExtra("userType");
        isjyz = getIntent().getBooleanExtra("jyz", false);
        isHomeFlag=getIntent().getIntExtra("isHome",0);
        titleCenterTxt.setText("采购订单(出库)");
        titleRightTxt.setText("派单");
        // userType comes from the intent with no default; a caller that omits "userType" gets no 派单.
        if ("1".equals(userType) || isjyz) {
            titleRightTxt.setVisibility(View.VISIBLE);
        } else {
            titleRightTxt.setVisibility(View.GONE);
        }
        visitTab.setText("待出库");
        shopTab.setText("已完成");
    }


    @OnClick({R.id.title_left_img, R.id.title_right_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            // Reachable only while the 派单 text is visible, that is when userType is "1" or the jyz
            // flag is set.
            case R.id.title_right_txt:
                startActivity(new Intent(OutPurchaseOrderActivity.this, OutDispatchActivity.class));
                break;
            default:
                break;
        }
    }
}
