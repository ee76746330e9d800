/*
 * Hosts a web page in a JS-bridge WebView, sets cookies for it, and lets the page drive the app
 * through named bridge handlers. initView configures the WebView, and initData loads the URL
 * passed in the launching Intent, then installs the key, progress, error and bridge handlers. The
 * page can share a link, log in as a dealer, time out to the login screen, or go back. Three
 * boolean flags, shared by the error and page callbacks, quietly retry a failed non-first page and
 * drop its history. isActShare and actShareId, set by the share handler, make onRestart report a
 * completed share to the server.
 */
package com.zalrobex.petrochina.sale.network.web;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseActivity;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.inventory.bean.Dealer;
import com.zalrobex.petrochina.sale.functionpage.inventory.bean.Variable;
import com.zalrobex.petrochina.sale.login.NewLoginActivity;
import com.zalrobex.petrochina.sale.login.bean.LoginBean;
import com.zalrobex.petrochina.sale.main.MainActivity;
import com.zalrobex.petrochina.sale.main.presenter.SharePresenterImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.HttpUtils;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.util.DESCryptionTool;
import com.zalrobex.petrochina.sale.util.GsonUtil;
import com.zalrobex.petrochina.sale.util.JumperUtils;
import com.zalrobex.petrochina.sale.util.LogUtils;
import com.zalrobex.petrochina.sale.util.SPUtils;
import com.zalrobex.petrochina.sale.util.UMshareUrlUtil;
import com.zalrobex.petrochina.sale.view.DialogCustom;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Cookie;

import org.json.JSONException;
import org.json.JSONObject;

public class H5Activity extends BaseActivity {

    @BindView(R.id.god_progress)
    ProgressBar godProgress;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.rl_titlebar)
    RelativeLayout rlTitlebar;
    @BindView(R.id.god_list_webview)
    BridgeWebView godListWebview;
    @BindView(R.id.ll_empty_page)
    LinearLayout llEmptyPage;
    @BindView(R.id.goodlist_content)
    LinearLayout goodlistContent;


    /**
     * Read from the Intent in openUrl; when it is 1, running out of WebView history also opens the
     * login screen before finishing.
     */
    private int goLogin;
    /**
     * The URL to load, read from the Intent extras.
     */
    private String hello;
    /**
     * When it is 1, openUrl uses the Intent's token as a cookie instead of copying the HTTP
     * client's cookies.
     */
    private int otherClass;
    /**
     * Set in onDestroy before super runs, so a late WebView error callback does not touch the
     * views after destruction.
     */
    private boolean isDestory;
    /**
     * A small state machine for error code -1: NotFirstPage is set once any page finishes; an
     * error then sets Error instead of showing the error page; the next page start turns Error
     * into Reload; and the next page finish clears the history and resets Reload.
     */
    private boolean postUrlError, postUrlNotFirstPage, postUrlReload;

    private String actShareId;
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5;
    }

    @Override
    protected void initListener() {

    }
    /**
     * Produces the 14-digit timestamp sent in the login payload, for example year, month, day,
     * hour, minute and second run together with no separators.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
    /**
     * "1" means the page started a share that has not been reported yet; onRestart resets it to
     * "2" after reporting.
     */
    private String isActShare = "2";
    @SuppressLint("JavascriptInterface")
    @Override
    protected void initView() {
        WebSettings webSettings = godListWebview.getSettings();
        webSettings.setDomStorageEnabled(true);

        // 设置缓存存放位置
        webSettings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        //允许访问文件
        webSettings.setAllowFileAccess(true);
        //启用或禁用应用程序缓存api,默认为false
        webSettings.setAppCacheEnabled(true); //缓存利用
        //JavaScript的使用
        webSettings.setJavaScriptEnabled(true);
        // 设置图片的加载会阻塞网络
        webSettings.setBlockNetworkImage(false);
        //设置缩放
        webSettings.setSupportZoom(true);
        // Wide viewport together with overview mode fits the page's layout width to the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        //设置自适应屏幕，两者合用
        //与javascript中的交互
        godListWebview.addJavascriptInterface(this, "android");

        // Mixed-content mode exists only from Lollipop on, so older releases keep the WebView
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    @Override
    protected void initData() {

        // The page starts loading before the clients and bridge handlers below are attached.
        openUrl();
        godListWebview.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN of Back is consumed; the matching ACTION_UP and all other keys
                // fall through to default handling.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:// 表示按返回键
                            wvGoBack();
                            return true;
                        default:
                            return false;
                    }
                }
                return false;
            }
        });
        godListWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // While loading, the content container is hidden and the bar shows progress; at
                // 100 they swap.
                if (newProgress == 100) {
                    if (null != goodlistContent) {
                        goodlistContent.setVisibility(View.VISIBLE);
                    }
                    if (null != godProgress) {
                        godProgress.setVisibility(View.GONE);
                    }
                } else {
                    if (null != goodlistContent) {
                        goodlistContent.setVisibility(View.GONE);
                    }
                    if (null != godProgress) {
                        godProgress.setVisibility(View.VISIBLE);
                        godProgress.setProgress(newProgress);
                    }
                }

                super.onProgressChanged(view, newProgress);
            }
        });

        // MyWebViewClient is built on this WebView; each override calls super, so the bridge's own
        // URL handling still runs.
        godListWebview.setWebViewClient(new MyWebViewClient(godListWebview) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (null != godListWebview) {
                    LogUtils.d("" + godListWebview.getUrl());
                }

                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (null != godListWebview) {
                    LogUtils.d(godListWebview.getUrl());
                }

                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                CookieManager cookieManager = CookieManager.getInstance();
                HttpUtils.getInstance();
                // Cookies are copied only for the portal's precision path, and only when the
                // WebView holds no cookie for that URL yet, so existing session cookies are not
                // overwritten on every navigation.
                if (url.contains("https://portal.example/precision/")
                        && ObjectUtils.isEmpty(cookieManager.getCookie(url))) {


                    setCookiesForUrl();
                    super.onPageStarted(view, url, favicon);
                } else {
                    super.onPageStarted(view, url, favicon);
                }
                // A page starting after a swallowed error marks that its finish should clear the
                // history.
                if (postUrlError) {
                    postUrlError = false;
                    postUrlReload = true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The first finished page arms the silent-retry path in handlePostUrlBackError.
                if (null != godListWebview) {
                    postUrlNotFirstPage = true;
                }
                LogUtils.d("" + url);
                // Clearing history here stops Back from returning to the page that failed.
                if (postUrlReload && null != godListWebview) {//关闭错误清除历史
                    godListWebview.clearHistory();
                    postUrlReload = false;


                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                LogUtils.d(errorCode + description);
                // From Marshmallow on, the request-based overload below handles errors, so this
                // legacy callback returns early to avoid handling the same error twice.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return;
                }

                if (handlePostUrlBackError(failingUrl, errorCode)) {
                    return;
                }
                LogUtils.d(errorCode + description);
                showErrorPage();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error aborts the load instead of proceeding.
                handler.cancel();
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Errors for subresources such as images or scripts are ignored; only a failed
                // main document swaps in the error page.
                if (request.isForMainFrame()) {
                    if (handlePostUrlBackError(request.getUrl().toString(), error.getErrorCode())) {
                        return;
                    }
                    LogUtils.d("" + request + error);
                    showErrorPage(); //显示定制的网络连接失败页面
                }
            }

            // Shows the title bar, whose click finishes the activity, and the empty page in place
            // of the WebView.
            private void showErrorPage() {
                if (!isDestory) {
                    rlTitlebar.setVisibility(View.VISIBLE);
                    llEmptyPage.setVisibility(View.VISIBLE);
                    if (godListWebview != null) {
                        godListWebview.setVisibility(View.GONE);
                    }
                }
            }

            // Returns true, swallowing the error, only for code -1 (WebViewClient.ERROR_UNKNOWN)
            // after some page has already finished; it also disarms NotFirstPage, so two such
            // errors in a row show the error page the second time.
            private boolean handlePostUrlBackError(String failingUrl, int errorCode) {
                if (errorCode == -1) {
                    if (postUrlNotFirstPage) {
                        postUrlError = true;
                        postUrlNotFirstPage = false;
                        return true;
                    }
                }

                return false;
            }
        });
        // Expects JSON with title, url, jianjie, isActShare and actShareId; if any key is missing,
        // getString throws, and the whole handler is skipped with no share panel and no change to
        // isActShare.
        godListWebview.registerHandler("goShare", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String title = jsonObject.getString("title");
                    String url = jsonObject.getString("url");
                    String jianjie = jsonObject.getString("jianjie");
                    isActShare = jsonObject.getString("isActShare");
                    actShareId = jsonObject.getString("actShareId");
                    UMshareUrlUtil uMshareUrlUtil = new UMshareUrlUtil(url, title, jianjie);
                    uMshareUrlUtil.showSharePanel(activity);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // Stores the page's token in the LoginBean singleton; a non-empty dealer value also starts
        // the encrypted dealer login.
        godListWebview.registerHandler("goApp", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String token = jsonObject.getString("token");
                    String dealer = jsonObject.getString("dealer");
                    LoginBean.getInstance().setToken(token);
                    if (!ObjectUtils.isEmpty(dealer)) {
                        loginOther(dealer);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // Session expiry on the page sends the user to the login screen and closes this activity.
        godListWebview.registerHandler("timeOut", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                JumperUtils.JumpTo(activity, NewLoginActivity.class);
                finish();
            }
        });
        godListWebview.registerHandler("goBack", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                wvGoBack();
            }
        });
        godListWebview.registerHandler("isBack", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                wvGoBack();
            }
        });

        godListWebview.registerHandler("isBackAll", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                finish();
            }
        });

    }


    private void openUrl() {
        goLogin = getIntent().getIntExtra("goLogin", 0);
        // Assumes the Intent carries extras; getExtras() returns null otherwise.
        hello = getIntent().getExtras().getString("hello");
        otherClass = getIntent().getIntExtra("otherClass", 0);
        if (otherClass == 1) {
            String token = getIntent().getStringExtra("token");
            if (ObjectUtils.isEmpty(token)) {
                godListWebview.loadUrl(hello);
            } else {
                CookieManager cookieManager = CookieManager.getInstance();//创建一个CookieManager实例来管理cookie
                cookieManager.setAcceptCookie(true);
                // The token is stored as a cookie on the target URL itself, so the first request
                // already carries it.
                cookieManager.setCookie(hello, "token=" + token);
                godListWebview.loadUrl(hello);
            }

        } else {

            setCookiesForUrl();//设置cookies
            godListWebview.loadUrl(hello);
        }
    }

    private void setCookiesForUrl() {

        // Copies every cookie held by the HTTP client's cookie store into the WebView, so the page
        // shares the app's session.
        List<Cookie> cookies = EasyHttp.getCookieJar().getCookieStore().getCookies();

        CookieManager cookieManager = CookieManager.getInstance();//创建一个CookieManager实例来管理cookie
        cookieManager.setAcceptCookie(true);

        for (int i = 0; i < cookies.size(); i++) {
            String cookieString = cookies.get(i).name() + "=" + cookies.get(i).value();
            // Each name=value pair is set on the portal root and carries no attributes, so only
            // its name and value are copied.
            cookieManager.setCookie("https://portal.example/", cookieString);
        }

    }

    /**
     * Back navigates the WebView history first and leaves the activity only when that history is
     * empty.
     */
    private void wvGoBack() {
        if (!ObjectUtils.isEmpty(godListWebview)) {
            if (godListWebview.canGoBack()) {
                godListWebview.goBack(); // goBack()表示返回WebView的上一页面
            } else {
                if (goLogin == 1) {
                    isGoLogin();
                }
                finish();
            }
        }
    }

    @OnClick({R.id.title_left, R.id.rl_titlebar})
    public void onViewClicked(View view) {
        // A second tap arriving too soon after the first is dropped.
        if (super.isFastTwiceClick(view)) return;
        switch (view.getId()) {
            case R.id.title_left:
                wvGoBack();
                break;
            // The title bar is visible only with the error page, so tapping it closes the
            // activity.
            case R.id.rl_titlebar:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        this.isDestory = true;
        super.onDestroy();
    }

    @Override
    protected SharePresenterImpl getPresenter() {
        return (SharePresenterImpl) super.getPresenter();
    }

    @Override
    public BasePresent newP() {
        return new SharePresenterImpl();
    }

    @Override
    protected void onRestart() { //重新返回
        super.onRestart();
        // onRestart runs when the user returns from the share target; isActShare is reset before
        // the request, so the share is reported once.
        if (isActShare.equals("1")) {
            isActShare = "2";
            upShareAction();
        }
    }

    /***
     * 通知
     */
    private void upShareAction() {
        // actShareId must be a decimal long string, as set by the goShare handler; the success
        // dialog appears only after the server accepts the report.
        getPresenter().postShareAction(Long.parseLong(actShareId), new SimpleCallBack<HttpResultBean>() {
            @Override
            public void onSuccess(HttpResultBean httpResultBean) {
                showActivity();
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /**
     * 弹出分享成功框
     */
    private void showActivity() {
        DialogCustom dialog = new DialogCustom(activity, R.layout.success_activity_layout);
        dialog.findViewById(R.id.dalog_btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * 登录
     */
    private void loginOther(String phone) {
        try {
            String timestamp = sdf.format(new Date());
            JSONObject object = new JSONObject();
            object.put("dealerCrmCode", phone);
            object.put("timestamp", timestamp);
            String jsonString = object.toString();
            // The JSON is URL-encoded before DES encryption, so the server must decrypt first and
            // then URL-decode.
            byte[] bytes = DESCryptionTool.encryptDESByte(URLEncoder.encode(jsonString, "UTF-8"), "DES_KEY_PLACEHOLDER");
            // Base64.DEFAULT can emit '+', which form decoding would turn into a space, so "ab+c"
            // is sent as "ab%2Bc".
            String ycLogin = Base64.encodeToString(bytes, Base64.DEFAULT).replaceAll("\\+", "%2B");
            getPresenter().postYcUserLogin(activity, ycLogin, new SimpleCallBack<HttpResultBean>() {
                @Override
                public void onSuccess(HttpResultBean httpResultBean) {
                    // State "1" means success: the returned user fields are copied into the
                    // LoginBean singleton, the push alias is set to the dealer id, and the dealer
                    // is saved locally before opening the main screen.
                    if ("1".equals(httpResultBean.getState())) {
                        LoginBean data = GsonUtil.getRealBeanFromT(httpResultBean.getData(), LoginBean.class);
                        LoginBean.getInstance().setDealerid(data.getDealerid());
                        LoginBean.getInstance().setFgsCode(data.getFgsCode());
                        LoginBean.getInstance().setFgsId(data.getFgsId());
                        LoginBean.getInstance().setFgsName(data.getFgsName());
                        LoginBean.getInstance().setImg(data.getImg());
                        LoginBean.getInstance().setLinkman(data.getLinkman());
                        LoginBean.getInstance().setName(data.getName());
                        LoginBean.getInstance().setOrgid(data.getOrgid());
                        LoginBean.getInstance().setPhone(data.getPhone());
                        LoginBean.getInstance().setRoleType(data.getRoleType());
                        LoginBean.getInstance().setLinkType(data.getLinkType());
                        LoginBean.getInstance().setAddress(data.getAddress());
                        LoginBean.getInstance().setGender(data.getGender());
                        LoginBean.getInstance().setQq(data.getQq());
                        LoginBean.getInstance().setEmail(data.getEmail());
                        LoginBean.getInstance().setIsjyz(data.isIsjyz());
                        LoginBean.getInstance().setOrgType(data.getOrgType());
                        // 设置本销户极光推送
                        JPushInterface.setAlias(getApplicationContext(), data.getDealerid(), data.getDealerid() + "");
                        Dealer dealer = new Dealer(data.getOrgid(), data.getDealerid() + "", data.getImg(), data.getName(),
                                data.getAddress(), data.getLinkman(), data.getPhone(), data.getGender(), data.getQq(), data.getEmail(), data.getRoleType());
                        Variable.dealer = dealer;
                        // 记录本地
                        SPUtils.setUser(Variable.dealer);
                        // inFlag 1 is passed to MainActivity in the shared bundle field.
                        bundle.putInt("inFlag", 1);
                        JumperUtils.JumpTo(activity, MainActivity.class, bundle);
                        finish();
                    } else {
                        ToastUtils.showShort(httpResultBean.getMsg());
                    }
                }

                @Override
                public void onError(ApiException e) {
                    ToastUtils.showShort("网络连接出现问题, 请稍候再试");
                }

                @Override
                public void onFail(HttpResultBean httpResultBean, Object o1, Object o2) {
                    super.onFail(httpResultBean, o1, o2);
                    ToastUtils.showShort((String) o2);
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first Back event is handled, so holding Back does not pop several pages;
        // repeats go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            wvGoBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);

    }

    /**
     * A single shared bundle: loginOther puts inFlag into it, and isGoLogin passes whatever it
     * holds to the login screen.
     */
    private Bundle bundle = new Bundle();

    private void isGoLogin() {
        JumperUtils.JumpTo(activity, NewLoginActivity.class, bundle);
    }
}
