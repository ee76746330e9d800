/*
 * Two-tab screen: tapping a top tab hides both fragments, greys both tabs and hides their
 * underlines, then shows or creates the chosen fragment in the fl_vist container and highlights
 * its tab. Each fragment is created by the subclass's createFragment on first selection and
 * afterwards only shown or hidden, so its state survives tab switches. The first tab opens from
 * initData, which BaseActivity calls after initView has found the tab views.
 */
package com.zalrobex.petrochina.sale.base;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalrobex.petrochina.sale.R;

public abstract class BaseTabLayoutAppActivity extends BaseActivity implements View.OnClickListener {
    protected TextView tvVisit;
    protected TextView tvShop;
    private BaseFragment firstFragment;
    private BaseFragment secondFragment;
    private FragmentManager fragmentManager;
    private RelativeLayout topLlVisit;
    private View topVVisitLine;
    private RelativeLayout topLlShop;
    private View topVShopLine;

    /**
     * The layout used must contain the top_ll_, top_tv_ and top_v_ tab views and the fl_vist
     * container, since initView and showFragment look them up.
     */
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {
        topLlVisit = findViewById(R.id.top_ll_visit);
        tvVisit = findViewById(R.id.top_tv_visit);
        topVVisitLine = findViewById(R.id.top_v_visit_line);

        topLlShop = findViewById(R.id.top_ll_shop);
        tvShop = findViewById(R.id.top_tv_shop);
        topVShopLine = findViewById(R.id.top_v_shop_line);


    }

    @Override
    protected void initListener() {
        topLlVisit.setOnClickListener(this);
        topLlShop.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_ll_visit:
                showFragment(0);
                break;
            case R.id.top_ll_shop:
                showFragment(1);
                break;
        }
    }

    @Override
    protected void initData() {
        // The manager is fetched here because initData is the first hook that needs it, just
        // before the first tab is shown.
        fragmentManager = getSupportFragmentManager();
        showFragment(0);
    }

    /**
     * Example: index 1 on first tap hides the first fragment, resets both tabs, creates the second
     * fragment, adds it to fl_vist, and colours the shop tab with its underline; a later tap on it
     * only calls show.
     */
    private void showFragment(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 隐藏所有的Fragment
        hideFragment(transaction);
        reSetBackground();
        switch (index) {
            case 0:
                if (firstFragment != null) {
                    transaction.show(firstFragment);
                } else {
                    //创建 Fragment
                    firstFragment = createFragment(0);
                    transaction.add(R.id.fl_vist, firstFragment);
                }
                tvVisit.setTextColor(ContextCompat.getColor(this, R.color.color00A5FF));
                topVVisitLine.setVisibility(View.VISIBLE);
                break;
            case 1:
                if (secondFragment != null) {
                   transaction.show(secondFragment);
                } else {
                    //创建 Fragment
                    secondFragment = createFragment(1);
                    transaction.add(R.id.fl_vist, secondFragment);
                }
                tvShop.setTextColor(ContextCompat.getColor(this, R.color.color00A5FF));
                topVShopLine.setVisibility(View.VISIBLE);
                break;
        }
        // commitAllowingStateLoss lets a tab switch go through even after the Activity state has
        // been saved, at the cost of that switch not being kept in the saved state.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Only fragments that already exist are hidden, since each is created on first selection.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (firstFragment != null) {
            transaction.hide(firstFragment);
        }
        if (secondFragment != null) {
            transaction.hide(secondFragment);
        }
    }

    private void reSetBackground() {
        // 还原顶部标签的颜色和下划线
        tvVisit.setTextColor(ContextCompat.getColor(this, R.color.color999999));
        tvShop.setTextColor(ContextCompat.getColor(this, R.color.color999999));


        topVVisitLine.setVisibility(View.GONE);
        topVShopLine.setVisibility(View.GONE);
    }

    /**
     * Called at most once per index, 0 or 1, and the result is kept for reuse.
     */
    protected abstract BaseFragment createFragment(int index);

    /**
     * Returning null leaves this screen without a presenter.
     */
    @Override
    public BasePresent newP() {
        return null;
    }


    public RelativeLayout getTopLlShop() {
        return topLlShop;
    }
}
