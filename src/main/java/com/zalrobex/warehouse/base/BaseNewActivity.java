/*
 * Abstract base activity with a fixed startup sequence. It sets adjust-pan keyboard mode, sets the
 * content view from getLayoutId and binds ButterKnife. It then builds the progress dialog and
 * calls the subclass hooks initView, initData and initListener in that order, followed by a
 * permission request and the immersive status bar. The initTitleBar and initSubtitleBar overloads
 * resolve string resources and nearly all end in the three-string initTitleBar. That method wires
 * the back arrow and shows or hides the right text and subtitle views when the layout has them.
 * Dialog helpers show a progress spinner or an error message, or return a prepared custom dialog
 * builder.
 */
package com.zalrobex.warehouse.base;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.zalrobex.warehouse.R;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * description : 新的Activity基类
 */

public abstract class BaseNewActivity extends AppCompatActivity {
    /**
     * This request code is shared by requestPermissions and the AfterPermissionGranted annotation,
     * so a fully granted result reruns requestBasicJurisdiction.
     */
    public static final int REQUEST_JURISDICTION = 110;
    /**
     * Set by the three-string initTitleBar, and null when the layout has no title_left_img view.
     */
    protected ImageView back;
    private MaterialDialog progressDlg;//Loading progress dialog
    private MaterialDialog.Builder baseDlg;//自定义布局
    public ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN shifts the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Must come before ButterKnife.bind, which looks up views in the content view set here.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // The dialog is built before the hooks, so subclasses may call showDlg from initView or
        // initData.
        initDlg();
        initView();
        // initData runs after initView, so it can use the views found there; listeners are
        // attached last.
        initData();
        initListener();
        requestBasicJurisdiction();
        //沉浸式
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(true)
                        .statusBarColor(R.color.white)
                        .keyboardEnable(true)
                        .statusBarDarkFont(true, 0.2f)
                        .init();


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Initialization interface and data
     */
    protected abstract void initView();

    /**
     * Set monitoring
     */
    protected abstract void initListener();

    /**
     * Initialization interface and data
     */
    protected abstract void initData();

    /**
     * Get layout Id
     *
     * @return
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Passes null right text and subtitle, so the right and subtitle views are hidden if present.
     */
    protected void initTitleBar(int titleId) {
        initTitleBar(getString(titleId), null, null);
    }

    protected void initSubtitleBar(int titleId) {
        initSubtitleBar(getString(titleId));
    }

    protected void initSubtitleBar(String subtitle) {
        // The same text goes into both the centre title and the subtitle view.
        initTitleBar(subtitle, null, subtitle);
    }

    protected void initTitleBar(int titleId, int resId) {
        // Example: with title and right resources "Stock" and "Save", "Save" appears on the right
        // and the subtitle view is hidden.
        initTitleBar(getString(titleId), getString(resId), null);
    }

    protected void initSubtitleBar(int titleId, int resId) {
        initTitleBar(getString(titleId), null, getString(resId));
    }

    protected void initTitleBar(int titleId, int resId, int subtitleId) {
        initTitleBar(getString(titleId), getString(resId), getString((subtitleId)));
    }

    protected void initTitleBar(String title) {
        // Only sets the centre text; unlike the three-string form, it does not wire the back arrow
        // or change the other views.
        TextView titleCenterView = (TextView) findViewById(R.id.title_center_txt);
        if (titleCenterView != null && !TextUtils.isEmpty(title)) {
            titleCenterView.setText(title);
        }
    }

    protected void initTitleBar(String title, String right, String subtitle) {

        // Each view is looked up by id and skipped when absent, so layouts without a title bar are
        // left untouched.
        back = (ImageView) findViewById(R.id.title_left_img);
        if (back != null) {
            // The back arrow behaves like the system back key.
            back.setOnClickListener(v -> onBackPressed());
        }
        TextView titleCenterView = (TextView) findViewById(R.id.title_center_txt);
        // An empty or null title leaves whatever text the layout already shows.
        if (titleCenterView != null && !TextUtils.isEmpty(title)) {
            titleCenterView.setText(title);
        }
        TextView titleRightView = (TextView) findViewById(R.id.title_right_txt);
        if (titleRightView != null) {
            // An empty or null right text removes the view with GONE, so it takes no space.
            if (!TextUtils.isEmpty(right)) {
                titleRightView.setText(right);
                titleRightView.setVisibility(View.VISIBLE);
            } else {
                titleRightView.setVisibility(View.GONE);
            }
        }
        TextView subtitleRightView = (TextView) findViewById(R.id.tv_subtitle);
        if (subtitleRightView != null) {
            if (!TextUtils.isEmpty(subtitle)) {
                subtitleRightView.setText(subtitle);
                subtitleRightView.setVisibility(View.VISIBLE);
            } else {
                subtitleRightView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Initialize the dialog box
     */
    private void initDlg() {
        // progress(true, 0) makes this an indeterminate spinner. It stays up until dismissDlg
        // because auto-dismiss and outside touches are off.
        progressDlg = new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .backgroundColorRes(R.color.dlgBgColor)
                .autoDismiss(false)
                .content(R.string.please_wait) // the message body
                .contentColorRes(R.color.main_color)
                .progress(true, 0) // load
                .build();
    }

    /**
     * 开启Dialog
     */
    protected void showDlg() {

        if (null != progressDlg) {
            progressDlg.show();
        }
    }

    /**
     * 关闭Dialog
     */
    protected void dismissDlg() {

        if (null != progressDlg && progressDlg.isShowing()) {
            progressDlg.dismiss();
        }
    }

    private MaterialDialog errDlg;//Error message dialog

    /**
     * Displays the error dialog box
     *
     * @param content
     */
    protected void showBaseErrDlg(String content) {
        // Each call builds a fresh dialog and replaces errDlg, and the positive button dismisses
        // the dialog held there at that moment.
        errDlg = new MaterialDialog.Builder(this).canceledOnTouchOutside(false)
                .iconRes(R.drawable.icon_dlg_err)
                .titleColorRes(R.color.main_color)
                .contentColorRes(R.color.red)
                .positiveColorRes(R.color.main_color)
                .backgroundColorRes(R.color.white)
                .contentGravity(GravityEnum.CENTER)
                .title("失败！")
                .content(content)
                .positiveText("确定")
                .onPositive((dialog, which) -> errDlg.dismiss()).build();
        errDlg.show();
    }



    /**
     * custom dialog
     */
    public MaterialDialog.Builder showBaseDlg(String title, String message, int icon, View customView,
                                              boolean wrapInScrollView, String positiveText, String negativeTex) {
        // Returns an unbuilt builder and shows nothing; the caller adds button callbacks and then
        // calls build() or show(). The builder is also kept in baseDlg and replaced on each call.
        baseDlg = new MaterialDialog.Builder(this).canceledOnTouchOutside(false)
                .iconRes(icon)
                .backgroundColorRes(R.color.dlgBgColor)
                .title(title)
                .titleColorRes(R.color.main_color)
                .content(message)
                .contentColorRes(R.color.red)
                .customView(customView, wrapInScrollView)
                .positiveText(positiveText)
                .positiveColorRes(R.color.main_color)
                .negativeText(negativeTex)
                .negativeColorRes(R.color.main_color);
        return baseDlg;
    }

    /**
     * Toast
     *
     * @param msg 消息
     */
    protected void toast(String msg) {
        Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Long toast
     *
     * @param msg
     */
    protected void longToast(String msg) {
        // LENGTH_LONG variant of toast, also shown through the application context.
        Toast.makeText(getApplication(), msg, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        if (null != mImmersionBar)
            mImmersionBar.destroy();  //在BaseActivity里销毁
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what invokes the AfterPermissionGranted method once
        // every requested permission is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 权限请求初始化操作
     */
    @AfterPermissionGranted(REQUEST_JURISDICTION)
    private void requestBasicJurisdiction() {
        String[] perms = {
                Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        // When all six permissions are held nothing happens; otherwise the system request is shown
        // with the rationale text.
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "此应用程序需要访问权限，以便您更好使用。",
                    REQUEST_JURISDICTION, perms);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that no view consumed hide the keyboard on ACTION_DOWN, but only when a focused
        // view with a window token exists.
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 隐藏软键盘
            if (this.getCurrentFocus() != null) {
                if (this.getCurrentFocus().getWindowToken() != null) {
                    inputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        return super.onTouchEvent(event);
    }

}
