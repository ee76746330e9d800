/*
 * Base for every screen, run from onCreate in a fixed order: lock orientation and keyboard mode,
 * inflate the subclass layout, bind views with ButterKnife, optionally register with EventBus,
 * style the status bar, create the presenter, then call initView, initData and initListener.
 * onDestroy releases the same pieces: view bindings, the EventBus registration, the presenter's
 * view and subscriptions, the input-method leak and the ImmersionBar. Font scaling is forced back
 * to 1 in onResume and in getResources, and Glide requests pause and resume with the Activity.
 * Subclasses supply the layout, the three hooks and the presenter through newP, and may override
 * the status bar colour and the EventBus need.
 */
package com.zalrobex.petrochina.sale.base;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.main.MyApplication;
import com.zalrobex.petrochina.sale.util.GlideUtils;
import com.zalrobex.petrochina.sale.util.InputMethodUtils;
import com.zalrobex.petrochina.sale.util.LeakFix;
import com.zalrobex.petrochina.sale.util.Utils;
import com.zalrobex.petrochina.sale.view.NoDoubleClickListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity基类
 */
public abstract class BaseActivity extends AppCompatActivity implements IView, CustomAdapt {

    /**
     * Created lazily by getPresenter and attached to this Activity; stays null when newP returns
     * null.
     */
    private BasePresent presenter;
    private Unbinder unbinder;
    protected LinearLayout titleBack;
    public FragmentActivity activity;
    private boolean isSuccessPermissio;//是否成功获得权限
    public ImmersionBar mImmersionBar;//状态栏管理
    private boolean statusColor = true;//是否设置状态栏颜色(否则透明状态栏)

    /**
     * Starting paging values for subclasses that load lists: page 1, ten items per page.
     */
    protected int pageNum = 1;
    protected int pageSize = 10;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every screen is locked to portrait, and the window pans instead of resizing when the
        // soft keyboard opens.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//设置竖屏
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Set before the init hooks run, so subclasses and setPermissionboolean can use it.
        activity = this;

        if(ActivityUtils.getTopActivity() != null){
            LogUtils.i("入栈:" + ActivityUtils.getTopActivity().getClass().getSimpleName());
        }

        // ButterKnife binding has to follow setContentView because it looks views up in the
        // inflated layout.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);

        // The isRegistered check avoids a second registration, which EventBus rejects with an
        // exception.
        if (needEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        setStatusColor();

        // The presenter is created before the hooks so initView, initData and initListener can
        // already use getPresenter.
        getPresenter();
        initView();
        initData();
        initListener();
    }

    /**
     * 适配部分手机字体
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Example: a system font scale of 1.3 is reset to 1 and written back into the application
        // resources on every resume, so text sizes ignore the user's font setting.
        Configuration configuration = MyApplication.getInstance().getResources().getConfiguration();
        if (configuration.fontScale != 1) {//非默认值
            configuration.fontScale = 1;
            MyApplication.getInstance().getResources().updateConfiguration(configuration, MyApplication.getInstance().getResources().getDisplayMetrics());
        }
        // Glide requests tied to this Activity resume here and are paused again in onPause.
        GlideUtils.resumeRequests(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        GlideUtils.pauseRequests(this);
    }

    @Override
    protected void onDestroy() {
        // Releases in turn the view bindings, the EventBus registration made under the same
        // needEventBus condition, the presenter's view and subscriptions, and the ImmersionBar,
        // all before super.onDestroy.
        if (unbinder != null) unbinder.unbind();

        if (needEventBus()) {
            EventBus.getDefault().unregister(this);
        }

        if (presenter != null) presenter.detachV();

        LeakFix.fixInputMethodManagerLeak(this);

        if(mImmersionBar != null)mImmersionBar.destroy();
        super.onDestroy();

        // Checked after super.onDestroy; the exit is logged only when the utility no longer lists
        // this Activity in its stack.
        if (!ActivityUtils.isActivityExistsInStack(this)) {
            LogUtils.i("出栈:" + getClass().getSimpleName());
        }
    }

    /**
     * 获取presenter
     */
    protected <T extends BasePresent> T getPresenter() {
        // Calls newP once and attaches this Activity; if newP returns null, newP is tried again on
        // each later call. The cast to T is unchecked, so the caller must ask for the presenter's
        // real type.
        if (presenter == null) {
            presenter = newP();
            if (presenter != null) presenter.attachV(this);
        }
        return (T) presenter;
    }

    /**
     * The flag is read only inside onCreate, so a subclass must call this before super.onCreate
     * for false to give a transparent status bar.
     */
    public void setStatusColor(boolean statusColor) {
        this.statusColor=statusColor;
    }

    private void setStatusColor() {
        // When statusColor is true the bar is coloured with getStatusBarColor and the content fits
        // below it; otherwise the status bar is made transparent.
        mImmersionBar = ImmersionBar.with(this);
      if(statusColor){
          mImmersionBar.fitsSystemWindows(true)
                  .statusBarColor(getStatusBarColor())//设置状态栏颜色
                  .keyboardEnable(true)
                  .statusBarDarkFont(true, 0.2f)
                  .init();
      }else{
          mImmersionBar.transparentStatusBar().init();
      }
    }


    protected void setTitle2(@StringRes int title) {
        // Passes null as the right title, which hides the right button.
        setTitleAndRight(getString(title), null);
    }

    protected void setTitleAndRight(@StringRes int title, @StringRes int rightTitle) {
        setTitleAndRight(getString(title), getString(rightTitle));
    }

    /**
     * Looks up the shared title bar views; each one is optional. An empty title leaves the
     * existing text untouched, and an empty right title hides the right button instead of showing
     * blank text.
     */
    protected void setTitleAndRight(String title, String rightTitle) {
        titleBack = findViewById(R.id.title_back);
        if (titleBack != null) titleBack.setOnClickListener(view -> onBackPressed());

        TextView titleTitle = findViewById(R.id.title_title);
        if (titleTitle != null && !TextUtils.isEmpty(title)) titleTitle.setText(title);

        Button right = findViewById(R.id.title_right);
        if (right != null) {
            if (!TextUtils.isEmpty(rightTitle)) {
                right.setText(rightTitle);
                right.setVisibility(View.VISIBLE);
            } else {
                right.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 按钮快速点击
     */
    public boolean isFastTwiceClick(View view) {
        return NoDoubleClickListener.isFastTwiceClick(view);
    }

    /**
     * 解决系统修改字体的大小导致界面混乱
     */
    @Override
    public Resources getResources() {
        // Every call applies a freshly defaulted Configuration to these resources; setToDefaults
        // resets all fields, not only fontScale, so the scaled text size stays at 1.
        Resources resourceSoure = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();//重置
        resourceSoure.updateConfiguration(config, resourceSoure.getDisplayMetrics());
        return resourceSoure;
    }


    //关闭时隐藏软键盘
    @Override
    public void finish() {
        // The keyboard is hidden before super.finish while this Activity's window still exists.
        InputMethodUtils.hideSoftInput(this);
        super.finish();
    }


    /**
     * EventBus refuses to register a class with no Subscribe method, so this empty handler lets
     * subclasses register even when they declare none; it receives String events on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(String responseMessage) {
    }

    /**
     * 申请权限
     */
    @SuppressLint("CheckResult")
    public boolean setPermissionboolean(final int requestCode, String... permission) {
        // RxPermissions emits true only when all requested permissions are granted; the callback
        // stores that result and, on a refusal with requestCode 1, calls Utils.getSetPermission.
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


    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    /**
     * Subclasses return true to be registered with EventBus in onCreate and unregistered in
     * onDestroy.
     */
    protected boolean needEventBus(){
        return false;
    }

    @Override
    public float getSizeInDp() {
        // With isBaseOnWidth false, AndroidAutoSize scales by screen height; 0 defers the design
        // size to the library's global setting.
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    /**
     * Returns a colour resource id, not a colour value; it goes to ImmersionBar.statusBarColor
     * only when statusColor is true.
     */
    protected int getStatusBarColor() {
        return R.color.white;
    }

}
