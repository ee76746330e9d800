/*
 * Pages a ViewPager through fragments supplied by the caller, titling each page from TITLES by its
 * position.
 */
package com.zalrobex.warehouse.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 经销商订单的五页: 采购入库、调货入库、采购出库、调货出库、派单出库.
 */
public class VoucherAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"采购入库", "调货入库", "采购出库", "调货出库", "派单出库"};
    private final List<Fragment> fragments;

    public VoucherAdapter(FragmentManager fm, List<Fragment> fragments) {
        // Only the visible page's fragment reaches RESUMED; the other pages stop at STARTED.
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
        // Titles are indexed by position, so the list may hold at most five fragments; position 2
        // gives "采购出库".
        return TITLES[position];
    }
}
