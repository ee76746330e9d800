/*
 * Hosts three PromotionFragment tabs in fl_four_inter under a header of three tabs, each made of a
 * label and an underline. A fragment is created the first time its tab is selected, given a flag
 * argument of 5, 6 or 7 by tab, and added. Later selections only show it, while every other
 * fragment is hidden, so the fragments are not recreated on each switch. initView stores the
 * fragment manager and then selects tab 0, and onViewClicked maps each header container to its tab
 * index.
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
import com.zalrobex.petrochina.sale.functionpage.maketdata.fragment.PromotionFragment;

public class IntegralActivity extends BaseActivity {

    @BindView(R.id.top_tv_oneinter)
    TextView topTvOneinter;
    @BindView(R.id.top_v_oneinter_line)
    View topVOneinterLine;
    @BindView(R.id.top_tv_twointer)
    TextView topTvTwointer;
    @BindView(R.id.top_v_twointer_line)
    View topVTwointerLine;
    @BindView(R.id.top_tv_threeinter)
    TextView topTvThreeinter;
    @BindView(R.id.top_v_threeinter_line)
    View topVThreeinterLine;
    private FragmentManager fm;
    private PromotionFragment oneFragment;
    private PromotionFragment twoFragment;
    private PromotionFragment threeFragment;
    /**
     * One Bundle instance holds the flag key; each fragment receives its own copy of it as
     * arguments.
     */
    private Bundle bundle = new Bundle();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral;
    }

    @Override
    protected void initView() {
        setTitle2(R.string.integral_num);
        // fm must be assigned before showFragment runs, because showFragment begins its
        // transaction on it.
        fm = getSupportFragmentManager();
        //默认第1个选中
        showFragment(0);
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initListener() {

    }

    @Override
    public BasePresent newP() {
        // Returns null; this screen only switches fragments and calls no presenter.
        return null;
    }
    /**
     * Expects a tab index of 0, 1 or 2. Any other value hides all fragments, greys all tabs and
     * still commits the transaction with no fragment shown.
     */
    private void showFragment(int id) {
        FragmentTransaction transaction = fm.beginTransaction();
        // Hiding every existing fragment and resetting every header first means each case only has
        // to show or add one fragment and highlight one tab.
        hideFragment(transaction);
        reSetBackground();
        switch (id) {
            case 0:
                // A null field means this tab has never been opened. For example, the first tap on
                // tab 1 creates twoFragment with flag 6 and adds it, while a second tap only shows
                // it.
                if (oneFragment != null) {
                    transaction.show(oneFragment);
                } else {
                    oneFragment = new PromotionFragment();
                    bundle.putInt("flag", 5);
                    oneFragment.setArguments(new Bundle(bundle));
                    transaction.add(R.id.fl_four_inter, oneFragment);
                }
                topTvOneinter.setTextColor(ContextCompat.getColor(this, R.color.color00A5FF));
                topVOneinterLine.setVisibility(View.VISIBLE);
                break;
            case 1:
                if (twoFragment != null) {
                    transaction.show(twoFragment);
                } else {
                    twoFragment = new PromotionFragment();
                    bundle.putInt("flag", 6);
                    twoFragment.setArguments(new Bundle(bundle));
                    transaction.add(R.id.fl_four_inter, twoFragment);
                }
                topTvTwointer.setTextColor(ContextCompat.getColor(this, R.color.color00A5FF));
                topVTwointerLine.setVisibility(View.VISIBLE);
                break;
            case 2:
                if (threeFragment != null) {
                    transaction.show(threeFragment);
                } else {
                    threeFragment = new PromotionFragment();
                    bundle.putInt("flag", 7);
                    threeFragment.setArguments(new Bundle(bundle));
                    transaction.add(R.id.fl_four_inter, threeFragment);
                }
                topTvThreeinter.setTextColor(ContextCompat.getColor(this, R.color.color00A5FF));
                topVThreeinterLine.setVisibility(View.VISIBLE);
                break;
        }
        // commit schedules the transaction rather than running it at once, so the header colours
        // change immediately and the fragment swap follows shortly after.
        transaction.commit();
    }


    /**
     * Greys all three labels and hides all three underlines; showFragment then highlights the
     * selected tab.
     */
    private void reSetBackground() {
        topTvOneinter.setTextColor(ContextCompat.getColor(this, R.color.color999999));
        topTvTwointer.setTextColor(ContextCompat.getColor(this, R.color.color999999));
        topTvThreeinter.setTextColor(ContextCompat.getColor(this, R.color.color999999));
        topVOneinterLine.setVisibility(View.GONE);
        topVTwointerLine.setVisibility(View.GONE);
        topVThreeinterLine.setVisibility(View.GONE);

    }

    /**
     * The null checks skip tabs whose fragment has not been created yet.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (oneFragment != null) {
            transaction.hide(oneFragment);
        }
        if (twoFragment != null) {
            transaction.hide(twoFragment);
        }
        if (threeFragment != null) {
            transaction.hide(threeFragment);
        }
    }

    /**
     * The ids are listed out of tab order, but each case maps to the right index: the third
     * container to 2 and the second to 1.
     */
    @OnClick({R.id.top_ll_oneinter,R.id.top_ll_threeinter, R.id.top_ll_twointer})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.top_ll_oneinter:
                showFragment(0);
                break;
            case R.id.top_ll_threeinter:
                showFragment(2);
                break;
            case R.id.top_ll_twointer:
                showFragment(1);
                break;
        }
    }

}
