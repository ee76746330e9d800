/*
 * Shows the user's settlement statements on two tabs backed by a ViewPager, with unfinished first
 * and completed second. initView builds the fragment list before the adapter, because the adapter
 * is created from that list and the tab strip takes its tabs from the adapter. This activity loads
 * no data itself, and the back image just finishes it.
 */
package com.zalrobex.warehouse.activity.wallet;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.adapter.FinalStatementAdapter;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.fragment.wallet.CompletedStatementFragment;
import com.zalrobex.warehouse.fragment.wallet.UnfinishedStatementFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的结算单
 */
public class SettlementOrderActivity extends BaseNewActivity {

    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_txt)
    TextView titleLeftTxt;
    @BindView(R.id.title_center_txt)
    TextView titleCenterTxt;
    @BindView(R.id.title_right_txt)
    TextView titleRightTxt;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.tab_my_settlement)
    TabLayout tabMySettlement;
    @BindView(R.id.vp_my_settlement)
    ViewPager vpMySettlement;

    /**
     * The list order sets the tab order: index 0 is unfinished and index 1 is completed.
     */
    List<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settlement_order;
    }

    @Override
    protected void initView() {
        titleCenterTxt.setText("我的结算单");

        initFragment();
        initAdapter();
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(new UnfinishedStatementFragment());
        fragments.add(new CompletedStatementFragment());
    }

    private void initAdapter() {
        FinalStatementAdapter finalStatementAdapter = new FinalStatementAdapter(getSupportFragmentManager(), fragments);
        vpMySettlement.setAdapter(finalStatementAdapter);
        // Links the tabs to the pager so that selecting one moves the other. The tabs are created
        // from the adapter's pages.
        tabMySettlement.setupWithViewPager(vpMySettlement);
        // Unselected tab text is black and the selected tab is red.
        tabMySettlement.setTabTextColors(Color.parseColor("#000000"), Color.parseColor("#ff0000"));
        // Fixed mode lays the two tabs out side by side across the width instead of scrolling.
        tabMySettlement.setTabMode(TabLayout.MODE_FIXED);

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.title_left_img)
    public void onViewClicked() {
        finish();
    }
}
