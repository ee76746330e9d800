/*
 * Base for every fragment: onCreateView inflates the subclass layout, binds views, optionally
 * registers with EventBus, creates the presenter, hides the soft keyboard and reapplies the saved
 * hidden state. onActivityCreated then fills activity and fragmentSelf, marks the fragment
 * prepared, runs initView, initData and initListener, and tries a lazy load. The lazy load runs
 * loadData once, the first time the fragment is both prepared and visible, whichever of
 * onActivityCreated or setUserVisibleHint comes last. Teardown is split: views and presenter are
 * released in onDestroyView, EventBus in onDestroy.
 */
package com.zalrobex.petrochina.sale.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalrobex.petrochina.sale.util.InputMethodUtils;
import com.zalrobex.petrochina.sale.util.LogUtils;
import com.zalrobex.petrochina.sale.util.Utils;
import com.zalrobex.petrochina.sale.view.NoDoubleClickListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment implements IView, CustomAdapt {

    /**
     * Bundle key under which onSaveInstanceState stores isHidden() and solveOverlap reads it back.
     */
    private final static String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";
    private BasePresent presenter;
    private Unbinder mUnbinder;
    protected View rootView;
    public Fragment fragmentSelf;
    public FragmentActivity activity;
    /**
     * 标志位，标志已经初始化完成。
     */
    protected boolean isPrepared;
    private boolean isSuccessPermissio;
    /**
     * 标志位，标志懒加载数据已经加载。
     */
    protected boolean isDataLoaded;

    protected int pageNum = 1;
    protected int pageSize = 10;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.i(getClass().getSimpleName() + "----------onCreate----------");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        // The isRegistered check avoids a second registration; the matching unregister happens in
        // onDestroy, not onDestroyView.
        if (needEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Created before onActivityCreated runs the init hooks, so they can already use
        // getPresenter. A presenter kept from an earlier view is attached to the new one.
        if (presenter != null) presenter.attachV(this);
        else getPresenter();

        //解决当软件盘弹出时切换Fragment的问题
        InputMethodUtils.hideSoftInput(getActivity());
        // Runs only when restoring from saved state, reapplying the saved hidden flag.
        solveOverlap(savedInstanceState);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // fragmentSelf and activity are filled only here, so they are still null in onCreateView.
        fragmentSelf = this;
        activity = getActivity();
        // Must be set before lazyLoad, which requires it.
        isPrepared = true;
        initView();
        initData();
        initListener();
        lazyLoad();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so a restored fragment can be hidden again by solveOverlap instead of showing over
        // the visible one.
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, this.isHidden());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This callback can arrive before the view exists; lazyLoad then does nothing because
        // isPrepared is still false.
        lazyLoad();
    }


    /**
     * 懒加载
     */
    private void lazyLoad() {
        // Example in a ViewPager: the hint is false at creation, so onActivityCreated skips;
        // swiping in calls setUserVisibleHint(true), loadData runs and isDataLoaded becomes true;
        // later swipes skip. Without a ViewPager the hint defaults to true and loading happens in
        // onActivityCreated.
        if (getUserVisibleHint() && isPrepared && !isDataLoaded) {
            loadData();
            isDataLoaded = true;
        }
    }

    /**
     * 获取presenter
     */
    protected <T extends BasePresent> T getPresenter() {
        // Calls newP once and attaches this fragment; a null result means newP is tried again on
        // the next call.
        if (presenter == null) {
            presenter = newP();
            if (presenter != null) presenter.attachV(this);
        }
        return (T) presenter;
    }

    /**
     * 解决重叠的问题
     */
    private void solveOverlap(@Nullable Bundle savedInstanceState) {
        // A null bundle means a fresh creation with nothing to restore; otherwise the fragment is
        // hidden or shown to match the saved flag, in its own committed transaction.
        if (savedInstanceState != null) {
            boolean isHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);
            FragmentManager fm = getFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            if (isHidden) {
                transaction.hide(this);
            } else {
                transaction.show(this);
            }
            transaction.commit();
        }
    }

    public boolean isFastTwiceClick(View view) {
        return NoDoubleClickListener.isFastTwiceClick(view);
    }

    @Override
    public Lifecycle getLifecycle() {
        return super.getLifecycle();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // detachV cancels the presenter's subscriptions; activity is the field set in
        // onActivityCreated.
        if (mUnbinder != null) mUnbinder.unbind();
        if (presenter != null) presenter.detachV();
        InputMethodUtils.hideSoftInput(activity);
    }

    @Override
    public void onDestroy() {
        LogUtils.i(getClass().getSimpleName() + "----------onDestroy----------");

        // Matches the registration made in onCreateView under the same condition.
        if (needEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


    /**
     * 申请权限
     */
    @SuppressLint("CheckResult")
    public boolean setPermissionboolean(final int requestCode, String... permission) {
        // RxPermissions emits true only when all requested permissions are granted; on a refusal
        // with requestCode 1 the callback calls Utils.getSetPermission.
        RxPermissions rxPermissions = new RxPermissions(activity);

        rxPermissions.request(permission)
                .subscribe(aBoolean -> {

                    if(aBoolean){
                        isSuccessPermissio = true;
                    }else{
                        isSuccessPermissio = false;
                        if(requestCode==1){
                            Utils.getSetPermission(activity);
                        }
                    }
                });

        return isSuccessPermissio;
    }

    /************************ 回调方法,提供给子类按需选择实现 ***********************/
    /**
     * 返回Fragment是否需要注册eventbus
     */
    protected boolean needEventBus() {
        return false;
    }

    /**
     * Fragment绑定的布局资源id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化View
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 初始化监听器
     */
    protected abstract void initListener();

    /**
     * 懒加载
     */
    protected void loadData() {
    }

    @Override
    public float getSizeInDp() {
        // With isBaseOnWidth false, AndroidAutoSize scales by height; 0 defers the design size to
        // its global setting.
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
