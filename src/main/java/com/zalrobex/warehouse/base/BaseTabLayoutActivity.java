/*
 * Two-tab activity where each tab header selects one of two fragments supplied by createFragment.
 * A fragment is created only on first selection and added to the fl_vists container; after that it
 * is only hidden or shown. showFragment hides both fragments, resets both headers to grey and then
 * highlights the chosen tab, all in one transaction. BaseNewActivity's startup order calls
 * initView, then initData, which selects tab 0, then initListener.
 */
package com.zalrobex.warehouse.base;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalrobex.warehouse.R;

public abstract class BaseTabLayoutActivity extends BaseNewActivity implements View.OnClickListener {

    protected TextView visitTab;
    protected TextView shopTab;
    private RelativeLayout topLlVisit;
    private RelativeLayout topLlShop;
    private BaseNewFragment firstFragment;
    private BaseNewFragment secondFragment;
    private View topVVisitLine;
    private View topVShopLine;
    /**
     * Set in initData before the first showFragment call, which depends on it.
     */
    private FragmentManager fm;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {
        topLlVisit = (RelativeLayout) findViewById(R.id.top_ll_visit);
        visitTab = (TextView) findViewById(R.id.top_tv_visit);
        topVVisitLine = findViewById(R.id.top_v_visit_line);

        topLlShop = (RelativeLayout) findViewById(R.id.top_ll_shop);
        shopTab = (TextView) findViewById(R.id.top_tv_shop);
        topVShopLine = findViewById(R.id.top_v_shop_line);
    }

    @Override
    protected void initListener() {
        topLlVisit.setOnClickListener(this);
        topLlShop.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view fall through without action.
        switch (v.getId()) {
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
        fm = getSupportFragmentManager();
        // Runs after initView, so the tab views exist before showFragment colours them.
        showFragment(0);
    }

    /**
     * 显示指定的Fragment
     *
     * @param i
     */
    public void showFragment(int i) {
        // Example: a first showFragment(1) hides firstFragment, then creates and adds
        // secondFragment. A later showFragment(0) hides secondFragment and shows the existing
        // firstFragment. Any other index hides both fragments and highlights neither tab.
        FragmentTransaction ft = fm.beginTransaction();//初始化事务
        //隐藏所有的Fragment
        hideFragment(ft);
        // Both headers are greyed first so that only the branch below highlights one.
        reSetBackground();
        //显示指定的fragment
        switch (i) {
            case 0:
                if (null != firstFragment) {
                    ft.show(firstFragment);
                } else {
                    firstFragment = createFragment(i);
                    ft.add(R.id.fl_vists, firstFragment);
                }

                visitTab.setTextColor(ContextCompat.getColor(this, R.color.color00A5FF));
                topVVisitLine.setVisibility(View.VISIBLE);
                break;
            case 1:
                if (null != secondFragment) {
                    ft.show(secondFragment);
                } else {
                    secondFragment = createFragment(i);
                    ft.add(R.id.fl_vists, secondFragment);
                }

                shopTab.setTextColor(ContextCompat.getColor(this, R.color.color00A5FF));
                topVShopLine.setVisibility(View.VISIBLE);
                break;
        }
        // Allows the commit even after the activity has saved its state; the change may then be
        // lost if the activity is recreated.
        ft.commitAllowingStateLoss();//提交事务
    }

    /**
     * 重置Tab底部样式
     */
    private void reSetBackground() {
        visitTab.setTextColor(ContextCompat.getColor(this, R.color.color999999));
        shopTab.setTextColor(ContextCompat.getColor(this, R.color.color999999));
        topVVisitLine.setVisibility(View.GONE);
        topVShopLine.setVisibility(View.GONE);
    }

    /**
     * 隐藏指定的Fragment
     *
     * @param ft
     */
    private void hideFragment(FragmentTransaction ft) {
        // The null checks skip fragments that have not been created yet.
        if (firstFragment != null) {
            ft.hide(firstFragment);
        }
        if (secondFragment != null) {
            ft.hide(secondFragment);
        }
    }

    /**
     * 创建指定的Fragment
     */
    protected abstract BaseNewFragment createFragment(int i);

    public RelativeLayout getTopLlShop() {
        return topLlShop;
    }
}
