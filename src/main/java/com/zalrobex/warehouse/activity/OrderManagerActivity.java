/*
 * Shows five order-list fragments as swipeable pages under scrollable tabs. The right title text
 * opens SubStoreActivity, and the left title image closes this screen. initView reads the "isHome"
 * extra, builds the fragment list, then hands it to the adapter. When the extra is 222, the pager
 * opens on its third page instead of the first.
 */
package com.zalrobex.warehouse.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.tabs.TabLayout;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.adapter.VoucherAdapter;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.fragment.voucherexamine.CargoIntoWarehouseFragment;
import com.zalrobex.warehouse.fragment.voucherexamine.CargoOutWarehouseFragment;
import com.zalrobex.warehouse.fragment.voucherexamine.PurchaseIntoWarehouseFragment;
import com.zalrobex.warehouse.fragment.voucherexamine.PurchaseOutWarehouseFragment;
import com.zalrobex.warehouse.fragment.voucherexamine.SendOrdersOutWarehouseFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderManagerActivity extends BaseNewActivity {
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
    @BindView(R.id.tab_voucher)
    TabLayout tabVoucher;
    @BindView(R.id.vp_voucher)
    ViewPager vpVoucher;

    /**
     * Read from the "isHome" extra, with 0 when the extra is absent. Only the value 222 changes
     * the starting page.
     */
    private int isHomeFlag;
    /**
     * Filled by initFragment and passed to VoucherAdapter. Its order is the page and tab order.
     */
    List<Fragment> fragments;
    @Override
    public int getLayoutId() {
        return R.layout.activity_order_manager;
    }

    @Override
    protected void initView() {
        titleCenterTxt.setText("经销商订单");
        titleRightTxt.setText("门店订单");

        isHomeFlag = getIntent().getIntExtra("isHome", 0);
        // This must come before initAdapter, because the adapter is given this list and the list
        // is null until it is built.
        initFragment();
        initAdapter();
    }

    private void initAdapter() {
        VoucherAdapter vAdapter = new VoucherAdapter(getSupportFragmentManager(),fragments);
        vpVoucher.setAdapter(vAdapter);
        // A limit of 1 keeps one page on each side of the current one. On page 2, for example,
        // pages 1 and 3 stay created and pages 0 and 4 may be destroyed.
        vpVoucher.setOffscreenPageLimit(1);
        tabVoucher.setupWithViewPager(vpVoucher);
        // Unselected tab text is black and the selected tab's text is red.
        tabVoucher.setTabTextColors(Color.parseColor("#000000"), Color.parseColor("#ff0000"));

        tabVoucher.setTabMode(TabLayout.MODE_SCROLLABLE);

        // Index 2 is the third list entry, PurchaseOutWarehouseFragment. Any other flag value
        // leaves the pager on index 0.
        if(isHomeFlag == 222)
        {
            vpVoucher.setCurrentItem(2);
        }
    }

    private void initFragment() {
        fragments = new ArrayList<>();

        // A page's index is its position in this list, so reordering these lines changes which
        // page the 222 flag opens.
        fragments.add(new PurchaseIntoWarehouseFragment());
        fragments.add(new CargoIntoWarehouseFragment());
        fragments.add(new PurchaseOutWarehouseFragment());
        fragments.add(new CargoOutWarehouseFragment());
        fragments.add(new SendOrdersOutWarehouseFragment());

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.title_left_img,R.id.title_right_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.title_right_txt:
                // No finish call is made here, so this screen stays beneath SubStoreActivity.
                ActivityUtils.startActivity(SubStoreActivity.class);
                break;
        }
    }
}
