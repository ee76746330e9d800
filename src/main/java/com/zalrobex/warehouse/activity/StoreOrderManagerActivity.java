/*
 * Shows one store's orders in two swipeable tabs. initView first decides which store to show,
 * either from a serialized store the caller passed or from the logged-in user's organization.
 * initFragment then builds an IntoFragment and an OutFragment that both receive that storeId and
 * goFlag, and initAdapter puts them into the ViewPager and links the TabLayout. These steps must
 * run in this order, because each one reads what the step before it set.
 */
package com.zalrobex.warehouse.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.adapter.StoreIntoOrOutorderAdapter;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.bean.gjw.LowerLevelStoreBean;
import com.zalrobex.warehouse.fragment.storeorder.IntoFragment;
import com.zalrobex.warehouse.fragment.storeorder.OutFragment;
import com.zalrobex.warehouse.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreOrderManagerActivity extends BaseNewActivity {
    @BindView(R.id.tab_storeorder)
    TabLayout tabStoreorder;
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_txt)
    TextView titleLeftTxt;
    @BindView(R.id.title_center_txt)
    TextView titleCenterTxt;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_right_txt)
    TextView titleRightTxt;
    @BindView(R.id.vp_voucher)
    ViewPager vpVoucher;
    private List<Fragment> fragments;
    private Fragment tempFragment;
    private int goFlag;
    private int isHomeFlag;
    private int storeId;
    private LowerLevelStoreBean.DataBean store;
    private int position;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_order;

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {

        // goFlag defaults to 1 when the extra is absent, so a caller that leaves it out must still
        // pass a "store" extra; isHome defaults to 0, which leaves the first tab selected.
        goFlag = getIntent().getIntExtra("goFlag", 1);
        isHomeFlag = getIntent().getIntExtra("isHome",0);
        if (goFlag==1){
            store = (LowerLevelStoreBean.DataBean) getIntent().getSerializableExtra("store");//获取是哪个门店来的
            titleCenterTxt.setText(store.getName()+"订单");
            storeId = store.getId();
        }else {
            String orgid = SPUtils.getUser(this).getOrgid();
            titleCenterTxt.setText(SPUtils.getUser(this).getName() + "订单");
            // Here the store is the user's own organization; orgid must hold a decimal integer
            // string, because Integer.valueOf throws NumberFormatException otherwise.
            storeId = Integer.valueOf(orgid);
        }

        initFragment();
        initAdapter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        fragments = new ArrayList<>();
        IntoFragment intoFragment = new IntoFragment();
        OutFragment outFragment = new OutFragment();
        // Both fragments share this one Bundle, so they read the same storeId and goFlag.
        Bundle bundle = new Bundle();
        bundle.putInt("storeId", storeId);
        bundle.putInt("goFlag", goFlag);
        intoFragment.setArguments(bundle);
        outFragment.setArguments(bundle);
        // List order sets page and tab order: index 0 is IntoFragment and index 1 is OutFragment.
        fragments.add(intoFragment);
        fragments.add(outFragment);
    }

    /**
     * 适配器初始化
     */
    private void initAdapter() {
        StoreIntoOrOutorderAdapter adapter = new StoreIntoOrOutorderAdapter(getSupportFragmentManager(), fragments);
        vpVoucher.setAdapter(adapter);
        // With two pages, a limit of fragments.size() keeps the off-screen tab alive instead of
        // recreating it on each swipe.
        vpVoucher.setOffscreenPageLimit(fragments.size());
        tabStoreorder.setupWithViewPager(vpVoucher);
        tabStoreorder.setTabTextColors(Color.parseColor("#000000"), Color.parseColor("#ff0000"));

        // A caller that passes isHome 222 opens on page 1, the OutFragment tab; any other value
        // keeps page 0.
        if (isHomeFlag==222){
            vpVoucher.setCurrentItem(1);
        }
    }
    @OnClick(R.id.title_left_img)
    public void onViewClicked() {
        finish();
    }
}
