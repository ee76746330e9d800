/*
 * Shows a four-tab screen in which each tab holds its own PromotionThreeFragment inside the
 * fl_four_vist container. initView reads startTime, endTime and orgCode from the launching Intent
 * and opens tab 0. Taps on the four top rows go through onViewClicked to showFragment with an
 * index from 0 to 3. Each switch runs one transaction that hides every fragment created so far,
 * greys all tab labels and underlines, then shows or creates the chosen fragment and highlights
 * its tab. Fragments are kept in fields, so each tab's fragment is built once and afterwards only
 * shown again.
 */
package com.zalrobex.petrochina.sale.functionpage.maketdata;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.maketdata.fragment.PromotionThreeFragment;

public class PromotionCostActivity extends BaseActivity {
    @BindView(R.id.top_tv_one)
    TextView topTvOne;
    @BindView(R.id.top_v_one_line)
    View topVOneLine;
    @BindView(R.id.top_tv_two)
    TextView topTvTwo;
    @BindView(R.id.top_v_two_line)
    View topVTwoLine;
    @BindView(R.id.top_tv_three)
    TextView topTvThree;
    @BindView(R.id.top_v_three_line)
    View topVThreeLine;
    @BindView(R.id.top_tv_four)
    TextView topTvFour;
    @BindView(R.id.top_v_four_line)
    View topVFourLine;

    /**
     * Copied from the Intent once in initView and passed unchanged to every fragment built later,
     * so all four tabs query the same period and organisation.
     */
    private String startTime;
    private String endTime;
    private String orgCode;
    private Bundle bundle = new Bundle();
    private FragmentManager fm;
    /**
     * Null until their tab is first opened; a non-null field means that fragment is already added
     * to the container and only needs show or hide.
     */
    private PromotionThreeFragment oneFragment, twoFragment, threeFragment, fourFragment;

    @Override
    protected void initView() {
        setTitle2(R.string.promotion_cost);
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        orgCode = getIntent().getStringExtra("orgCode");

        // showFragment begins its transaction on fm, so fm must be assigned before the first
        // showFragment call below.
        fm = getSupportFragmentManager();

        showFragment(0);
    }

    /**
     * Maps index 0..3 to fragment flag 1..4, e.g. showFragment(2) shows or builds threeFragment
     * with flag 3. An index outside 0..3 still hides all fragments and greys all tabs, leaving
     * nothing shown.
     */
    private void showFragment(int flag) {
        FragmentTransaction ft = fm.beginTransaction();
        // Earlier fragments stay added to the same container, so hiding them first leaves only the
        // chosen one visible.
        hideFragment(ft);
        // All tabs are reset before the chosen tab is coloured, so only the selected tab ends up
        // highlighted.
        reSetBackground();
        switch (flag) {
            case 0:
                if (oneFragment != null) {
                    ft.show(oneFragment);
                } else {
                    oneFragment = new PromotionThreeFragment();
                    // A new Bundle is put in the field for every tab before setArguments, so
                    // each fragment keeps "flag" as the number of its own tab.
                    bundle = new Bundle();
                    bundle.putInt("flag", 1);
                    bundle.putString("startTime", startTime);
                    bundle.putString("endTime", endTime);
                    bundle.putString("orgCode", orgCode);
                    oneFragment.setArguments(bundle);
                    // add happens only on a tab's first visit; later visits reuse the same
                    // instance through show, so its view is not rebuilt on each switch.
                    ft.add(R.id.fl_four_vist, oneFragment);
                }
                topTvOne.setTextColor(ContextCompat.getColor(this, R.color.color00A5FF));
                topVOneLine.setVisibility(View.VISIBLE);
                break;
            case 1:
                if (twoFragment != null) {
                    ft.show(twoFragment);
                } else {
                    twoFragment = new PromotionThreeFragment();
                    bundle = new Bundle();
                    bundle.putInt("flag", 2);
                    bundle.putString("startTime", startTime);
                    bundle.putString("endTime", endTime);
                    bundle.putString("orgCode", orgCode);
                    twoFragment.setArguments(bundle);
                    ft.add(R.id.fl_four_vist, twoFragment);
                }
                topTvTwo.setTextColor(ContextCompat.getColor(this, R.color.color00A5FF));
                topVTwoLine.setVisibility(View.VISIBLE);
                break;
            case 2:
                if (threeFragment != null) {
                    ft.show(threeFragment);
                } else {
                    threeFragment = new PromotionThreeFragment();
                    bundle = new Bundle();
                    bundle.putInt("flag", 3);
                    bundle.putString("startTime", startTime);
                    bundle.putString("endTime", endTime);
                    bundle.putString("orgCode", orgCode);
                    threeFragment.setArguments(bundle);
                    ft.add(R.id.fl_four_vist, threeFragment);
                }
                topTvThree.setTextColor(ContextCompat.getColor(this, R.color.color00A5FF));
                topVThreeLine.setVisibility(View.VISIBLE);
                break;
            case 3:
                if (fourFragment != null) {
                    ft.show(fourFragment);
                } else {
                    fourFragment = new PromotionThreeFragment();
                    bundle = new Bundle();
                    bundle.putInt("flag", 4);
                    bundle.putString("startTime", startTime);
                    bundle.putString("endTime", endTime);
                    bundle.putString("orgCode", orgCode);
                    fourFragment.setArguments(bundle);
                    ft.add(R.id.fl_four_vist, fourFragment);
                }
                topTvFour.setTextColor(ContextCompat.getColor(this, R.color.color00A5FF));
                topVFourLine.setVisibility(View.VISIBLE);
                break;
        }
        // The hide, show and add steps take effect when the FragmentManager executes this commit,
        // which happens asynchronously after the call returns.
        ft.commit();
    }

    /**
     * Sets every tab label to color999999 and hides all four underlines; showFragment then
     * restores the selected one.
     */
    private void reSetBackground() {
        topTvOne.setTextColor(ContextCompat.getColor(this, R.color.color999999));
        topTvTwo.setTextColor(ContextCompat.getColor(this, R.color.color999999));
        topTvThree.setTextColor(ContextCompat.getColor(this, R.color.color999999));
        topTvFour.setTextColor(ContextCompat.getColor(this, R.color.color999999));
        topVOneLine.setVisibility(View.GONE);
        topVTwoLine.setVisibility(View.GONE);
        topVThreeLine.setVisibility(View.GONE);
        topVFourLine.setVisibility(View.GONE);
    }

    /**
     * Tabs never opened still have null fields and are skipped, since there is nothing added to
     * hide.
     */
    private void hideFragment(FragmentTransaction ft) {
        if (oneFragment != null) ft.hide(oneFragment);
        if (twoFragment != null) ft.hide(twoFragment);
        if (threeFragment != null) ft.hide(threeFragment);
        if (fourFragment != null) ft.hide(fourFragment);
    }

    /**
     * Each of the four top rows maps to one tab index, 0 to 3 in order.
     */
    @OnClick({R.id.top_ll_one, R.id.top_ll_two, R.id.top_ll_three, R.id.top_ll_four})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_ll_one:
                showFragment(0);
                break;
            case R.id.top_ll_two:
                showFragment(1);
                break;
            case R.id.top_ll_three:
                showFragment(2);
                break;
            case R.id.top_ll_four:
                showFragment(3);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_promotion_cost;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public BasePresent newP() {
        return null;
    }
}
