/*
 * Serves a caller-supplied fragment list to a ViewPager, with tab titles taken by position from a
 * fixed two-entry array. The fragments must be supplied in the title order, and there can be at
 * most two of them.
 */
package com.zalrobex.warehouse.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 我的结算单的两页: 未完成、已完成.
 */
public class FinalStatementAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"未完成", "已完成"};
    private final List<Fragment> fragments;

    public FinalStatementAdapter(FragmentManager fm, List<Fragment> fragments) {
        // Only the visible page is resumed; the pages off screen stay at started.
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
        // A position of 2 or more has no title and would throw.
        return TITLES[position];
    }
}
