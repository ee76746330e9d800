/*
 * Shows a two-tab screen in which each tab is its own InPurchaseOrderFragment, with the tabs
 * labelled by initView. initView reads userType, orgId and orgType from the launching intent into
 * fields. createFragment copies those fields and a per-tab status string into the fragment's
 * arguments. When the activity restarts, each fragment created so far is told to refresh itself.
 */
package com.zalrobex.warehouse.activity.instock.purchase;

import android.os.Bundle;

import butterknife.OnClick;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.activity.instock.fragment.InPurchaseOrderFragment;
import com.zalrobex.warehouse.base.BaseNewFragment;
import com.zalrobex.warehouse.base.BaseTabLayoutActivity;

/**
 * 采购入库界面
 */
public class InPurchaseOrderActivity extends BaseTabLayoutActivity {

    public final static String ORDER_ID = "orderId";
    /**
     * Kept so onRestart can refresh the fragments; each stays null until createFragment builds its
     * tab.
     */
    private InPurchaseOrderFragment oneFragment;
    private InPurchaseOrderFragment twoFragment;
    /**
     * Each call to createFragment makes a new Bundle, so each tab keeps its own arguments.
     */
    private Bundle bundle = new Bundle();
    /**
     * Filled in by initView; createFragment passes on whatever these hold when it runs.
     */
    private String userType;
    private String orgId;
    private int orgType;

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected BaseNewFragment createFragment(int index) {
        // Index 0 passes an empty status string.
        if(index == 0){
            oneFragment = new InPurchaseOrderFragment();
            bundle = new Bundle();
            bundle.putString("status","");
            bundle.putString("userType",userType);
            bundle.putString("orgId",orgId);
            bundle.putInt("orgType",orgType);
            oneFragment.setArguments(bundle);
            return oneFragment;
        }else if(index == 1){
            twoFragment = new InPurchaseOrderFragment();
            bundle = new Bundle();
            // Index 1 differs from index 0 only in its status string, "05".
            bundle.putString("status","05");
            bundle.putString("userType",userType);
            bundle.putString("orgId",orgId);
            bundle.putInt("orgType",orgType);
            twoFragment.setArguments(bundle);
            return twoFragment;
        }
        // Any index other than 0 or 1 gives no fragment.
        return null;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The null checks cover a tab whose fragment has not been created yet.
        if (oneFragment != null)
            oneFragment.autoRefresh();
        if (twoFragment != null)
            twoFragment.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.share_frgactivity_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        initSubtitleBar("采购入库");
        userType = getIntent().getStringExtra("userType");
        orgId = getIntent().getStringExtra("orgId");
        // If the intent carries no orgType, it defaults to 0, and the fragments receive 0.
        orgType = getIntent().getIntExtra("orgType",0);
        // visitTab and shopTab are the tab labels set up by the base activity; they are relabelled
        // here after super.initView().
        visitTab.setText("待入库");
        shopTab.setText("已完成");
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    /**
     * Bound through InPurchaseOrderActivity_ViewBinding; tapping the title's left image closes the
     * screen.
     */
    @OnClick(R.id.title_left_img)
    public void onViewClicked() {
        finish();
    }
}
