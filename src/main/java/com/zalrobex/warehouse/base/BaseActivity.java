/*
 * Base activity that injects views through xUtils, builds a loading dialog, asks for runtime
 * permissions and sets up a white immersive status bar with dark icons. Network results arrive as
 * MessageEvent objects on the main thread. onHandleMessageEvent closes the loading dialog,
 * optionally checks the JSON "state" through validateResult, and then hands the text to
 * parseResult or onResult, which subclasses override. The post methods put such events on the
 * default EventBus. The logging helpers print the request URI, headers, query parameters and
 * stored cookies.
 */
package com.zalrobex.warehouse.base;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.eventbus.MessageEvent;
import com.zalrobex.warehouse.utils.LogUtils;
import com.zalrobex.warehouse.utils.net.NetParams;

import java.net.HttpCookie;
import java.util.List;
import java.util.concurrent.TimeoutException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.ex.HttpException;
import org.xutils.http.cookie.DbCookieStore;
import org.xutils.x;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * description : Activity基类
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Will not validate results code
     */
    protected boolean skipValidation = false;
    /**
     * Kept in a field so onDestroy can release the status bar setup made in onCreate.
     */
    public ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs right after super.onCreate, before anything else touches the injected
        // views or the dialogs.
        x.view().inject(this);
        // loadingDlg exists only from here on, so a showLoadingDlg call made before this point
        // does nothing because of its null check.
        initDlg();
        requestBasicJurisdiction();
        //沉浸式
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(true)
                        .statusBarColor(R.color.white)
                        .keyboardEnable(true)
                        .statusBarDarkFont(true, 0.2f)
                        .init();
    }

    /**
     * Runs on the main thread whichever thread posted the event, so the dialog and view calls
     * below happen on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(MessageEvent event) {
        LogUtils.LogJSON("请求结果", event.getMessage());
        // Every handled branch closes the loading dialog first, so it is gone even when the JSON
        // check later throws or fails.
        try {
            // 1: plain result, -1: error message, -2: result with results code
            switch (event.getFlag()) {
                case 1:
                    dismissLoadingDlg();
                    // With skipValidation set, the raw text goes straight to parseResult, even
                    // when its state is not 1 or it is not JSON at all.
                    if (skipValidation) {
                        parseResult(event.getMessage());
                    } else {
                        // For example {"state":1} passes, while {"state":0,"msg":"x"} shows an
                        // error dialog reading x and parseResult is never called.
                        if (validateResult(event.getMessage())) {
                            parseResult(event.getMessage());
                        }
                    }
                    break;
                case -1:
                    dismissLoadingDlg();
                    showErrDlg(event.getMessage());
                    break;
                case -2:
                    dismissLoadingDlg();
                    if (skipValidation) {
                        // onResult receives the event's state as its msgType, so one subclass can
                        // tell several requests apart; validation follows the same rule as flag 1.
                        onResult(event.getState(), event.getMessage());
                    } else {
                        if (validateResult(event.getMessage())) {
                            onResult(event.getState(), event.getMessage());
                        }
                    }
                    break;
                // Other flags are ignored, and the loading dialog stays open in that case.
                default:
                    break;
            }
        } catch (JSONException e) {
            // Reached when the message is not valid JSON or when parseResult or onResult throw.
            // The error is only logged and no dialog is shown.
            e.printStackTrace();
            LogUtils.LogE("JSON解析异常\n" + e.getMessage());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(String event) {

    }

    /**
     * Parse result
     *
     * @param result
     * @throws JSONException
     */
    protected void parseResult(String result) throws JSONException {

    }

    /**
     * Validate result
     *
     * @param result
     * @return
     * @throws JSONException
     */
    private boolean validateResult(String result) throws JSONException {
        // Throws JSONException for non-JSON text, and the exception travels back to the catch in
        // onHandleMessageEvent.
        JSONObject jsonObject = new JSONObject(result);
        // optInt gives 0 when "state" is missing or not a number, so such a response counts as
        // failed.
        if (jsonObject.optInt("state") == 1) {
            return true;
        } else {
            // optString yields an empty string when "msg" is absent, leaving the dialog with only
            // its title.
            showErrDlg(jsonObject.optString("msg"));
        }
        return false;
    }

    /**
     * Result with results code
     *
     * @param msgType
     * @param result
     * @throws JSONException
     */
    protected void onResult(int msgType, String result) throws JSONException {

    }

    /**
     * Loading progress dialog
     */
    protected MaterialDialog loadingDlg;

    private void initDlg() {
        // autoDismiss(false) and canceledOnTouchOutside(false) keep the dialog on screen until
        // dismissLoadingDlg is called.
        loadingDlg = new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .backgroundColorRes(R.color.dlgBgColor)
                .contentColorRes(R.color.dlgTextColor)
                .autoDismiss(false)
                .content("loading...")
                .build();
    }

    /**
     * Show error message
     *
     * @param content
     */
    protected void showErrDlg(String content) {
        // A new dialog is built on every call and stored in errDlg. The positive button dismisses
        // whichever dialog that field holds when it is pressed.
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
     * Error message dialog
     */
    protected MaterialDialog errDlg;

    /**
     * Show loading dialog
     */
    protected void showLoadingDlg() {
        if (null != loadingDlg) {
            loadingDlg.show();
        }
    }

    /**
     * Dismiss progress dialog
     */
    protected void dismissLoadingDlg() {
        // The isShowing check makes extra calls, such as the one in each branch of
        // onHandleMessageEvent, do nothing when no dialog is up.
        if (null != loadingDlg && loadingDlg.isShowing()) {
            loadingDlg.dismiss();
        }
    }

    /**
     * Post event
     *
     * @param state
     * @param msg
     */
    protected void postMessage(int state, String msg) {
        // The event reaches every subscriber registered on the default bus, not only this
        // activity.
        EventBus.getDefault().post(new MessageEvent(state, msg));

    }

    /**
     * Post event
     *
     * @param state
     * @param ex
     */
    protected void postErrorMessage(int state, Throwable ex) {
        // Maps the failure to one of three fixed user messages and drops the exception's own text;
        // for example, a TimeoutException becomes the timeout message.
        if (ex instanceof HttpException) {
            EventBus.getDefault().post(new MessageEvent(state, "网络错误，请检查网络"));
        } else if (ex instanceof TimeoutException) {
            EventBus.getDefault().post(new MessageEvent(state, "网络超时，请检查网络"));
        } else {
            EventBus.getDefault().post(new MessageEvent(state, "请求异常，请稍后重试"));
        }
    }

    protected void postCodedMessage(int msgType, int state, String msg) {
        EventBus.getDefault().post(new MessageEvent(msgType, state, msg));
    }

    /**
     * Toast
     *
     * @param msg
     */
    protected void toast(String msg) {
        // Uses the application context, so the toast keeps no reference to this activity.
        Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * logs
     *
     * @param params
     */
    protected void logRequest(NetParams params) {
        // The header and parameter lists are read by index and joined as one "key value" pair per
        // line.
        LogUtils.LogI("请求路径\n" + params.getUri());
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < params.getHeaders().size(); i++) {
            sb.append(params.getHeaders().get(i).key + "     " + params
                    .getHeaders().get(i).value + "\n");
        }
        LogUtils.LogI("请求头\n" + sb.toString());
        logQueryParams(params);
    }

    /**
     * Log request parameters
     *
     * @param params
     */
    protected void logQueryParams(NetParams params) {
        StringBuffer sb = new StringBuffer();
        LogUtils.LogI("请求参数数量\n" + params.getQueryStringParams().size());
        for (int i = 0; i < params.getQueryStringParams().size(); i++) {
            sb.append(params.getQueryStringParams().get(i).key + "      " + params
                    .getQueryStringParams().get(i).value + "\n");
        }
        LogUtils.LogI("请求参数\n" + sb.toString());
    }

    /**
     * log
     */
    public void getRespSession() {
        // Reads every cookie held in xUtils' database cookie store, not only those from the last
        // response.
        List<HttpCookie> hcl = DbCookieStore.INSTANCE.getCookies();
        LogUtils.LogI("应答头\n" + hcl.toString()); // 获取应答头
        LogUtils.LogI("应答头数量\n" + hcl.size());
        StringBuffer sb = new StringBuffer();
        for (HttpCookie hc : hcl) {
            sb.append(hc.getName() + "   " + hc.getValue() + "\n");
        }
        LogUtils.LogI("应答头格式化\n" + sb.toString());
    }

    @Override
    protected void onDestroy() {
        if (null != mImmersionBar)
            mImmersionBar.destroy();  //在BaseActivity里销毁
        super.onDestroy();
    }

    /**
     * EasyPermissions runs this method again once every permission for request code 110 is
     * granted. When all are already held, it does nothing.
     */
    @AfterPermissionGranted(110)
    private void requestBasicJurisdiction() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.INTERNET, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.VIBRATE,
                Manifest.permission.ACCESS_WIFI_STATE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "此应用程序需要访问您的一些权限，以便您更好使用。", 110, perms);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent is reached only for touches that no view consumed, so tapping
        // empty space hides the keyboard.
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 隐藏软键盘
            if (this.getCurrentFocus() != null) {
                if (this.getCurrentFocus().getWindowToken() != null) {
                    // HIDE_NOT_ALWAYS leaves the keyboard open if it was forced up explicitly.
                    inputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
