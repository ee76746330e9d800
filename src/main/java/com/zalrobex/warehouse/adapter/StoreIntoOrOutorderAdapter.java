/*
 * Serves a caller-supplied fragment list to a ViewPager, with tab titles read by position from a
 * fixed two-entry array. The list order must match the titles, and the list can hold at most two
 * fragments.
 */
package com.zalrobex.warehouse.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 门店订单的两页: 进货入库、销售出库.
 */
public class StoreIntoOrOutorderAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"进货入库", "销售出库"};
    private final List<Fragment> fragments;

    public StoreIntoOrOutorderAdapter(FragmentManager fm, List<Fragment> fragments) {
        // Only the page on screen is resumed; the other stops at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Any position beyond the second title would throw here.
        return TITLES[position];
    }
}
