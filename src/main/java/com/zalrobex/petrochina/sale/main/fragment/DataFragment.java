/*
 * Shows an H5 data-analysis page inside a JS-bridge WebView: initView configures the WebView, then
 * initData picks the URL from the login link type, copies the HTTP client's cookies into the
 * WebView's CookieManager, loads the page and installs key, progress, page and bridge handlers.
 * Progress callbacks switch between the progress bar and the content area, and main-frame load
 * errors swap the WebView for an empty page. Three boolean flags shared by the page callbacks let
 * one ERROR_UNKNOWN after a finished page pass silently and clear history once the next page
 * loads.
 */
package com.zalrobex.petrochina.sale.main.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.zalrobex.petrochina.sale.R;
import com.zalrobex.petrochina.sale.base.BaseFragment;
import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.login.bean.LoginBean;
import com.zalrobex.petrochina.sale.network.https.HttpUtils;
import com.zalrobex.petrochina.sale.network.web.MyWebViewClient;
import com.zalrobex.petrochina.sale.util.LogUtils;
import com.zalrobex.petrochina.sale.util.UMshareUrlUtil;
import com.zhouyou.http.EasyHttp;

import java.util.List;

import okhttp3.Cookie;

import org.json.JSONException;
import org.json.JSONObject;

public class DataFragment extends BaseFragment {

    /**
     * Filled by DataFragment_ViewBinding and set back to null on unbind, which is why the WebView
     * callbacks null-check every view before touching it.
     */
    @BindView(R.id.god_progress)
    ProgressBar godProgress;
    @BindView(R.id.god_list_webview)
    BridgeWebView godListWebview;
    @BindView(R.id.ll_empty_page)
    LinearLayout llEmptyPage;
    @BindView(R.id.goodlist_content)
    LinearLayout goodlistContent;

    private boolean isDestory;
    /**
     * With the next two flags, tracks recovery from a swallowed ERROR_UNKNOWN:
     * handlePostUrlBackError sets this, onPageStarted turns it into postUrlReload, and
     * onPageFinished then clears history.
     */
    private boolean postUrlError;
    private boolean postUrlReload;
    /**
     * True once a page has finished loading; a swallowed error resets it, so a second
     * ERROR_UNKNOWN before another page finishes shows the error page.
     */
    private boolean postUrlNotFirstPage;

    private String hello = "";

    @SuppressLint("JavascriptInterface")
    @Override
    protected void initView() {

        WebSettings mWebSettings = godListWebview.getSettings();
        //开启DOM storage API 功能  
        mWebSettings.setDomStorageEnabled(true);
        //设置缓存路径  
        mWebSettings.setAppCachePath(activity.getApplicationContext().getCacheDir().getAbsolutePath());
        //设置WebView是否允许访问文件数据  
        mWebSettings.setAllowFileAccess(true);
        //启用或禁用使用应用程序缓存  
        mWebSettings.setAppCacheEnabled(true);
        //是否支持JavaScript  
        mWebSettings.setJavaScriptEnabled(true);
        //开启图片加载功能
        mWebSettings.setBlockNetworkImage(false);
        //支持双手操作缩放
        mWebSettings.setSupportZoom(true);
        // Lays the page out at its declared viewport width and starts zoomed out so that whole
        // width fits on screen.
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);

        // On API 17 and later, page scripts can reach only methods of this object marked
        // @JavascriptInterface.
        godListWebview.addJavascriptInterface(this, "android");//添加js监听 这样html就能调用客户端
        // From Lollipop, WebView blocks HTTP subresources on HTTPS pages by default; compatibility
        // mode lets some of them, such as images, load.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    @Override
    public BasePresent newP() {
        // No presenter: everything on this screen runs inside the WebView.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.data_layout;
    }

    @Override
    protected void initData() {
        // Link type "1" gets the index page and any other value the plain analysis page; comparing
        // from the literal keeps a null link type from throwing and sends it to the else branch.
        if ("1".equals(LoginBean.getInstance().getLinkType())) {
            HttpUtils.getInstance();
            hello = "https://sales.example/precision/" + "h5/dataAnalysisIndex.html?back=0";
        } else {
            HttpUtils.getInstance();
            hello = "https://sales.example/precision/" + "h5/dataAnalysis.html?back=0";
        }

        openUrl();

        // Back key-down steps back in the WebView history and is consumed even when there is no
        // earlier page; key-up and other keys fall through.
        godListWebview.setOnKeyListener((view, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    wvGoBack();
                    return true;
                }
            }
            return false;
        });

        godListWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the content area shows and the bar hides; any lower value hides the
                // content and shows the bar at that progress.
                if (newProgress == 100) {
                    if (goodlistContent != null) {
                        goodlistContent.setVisibility(View.VISIBLE);
                    }
                    if (godProgress != null) {
                        godProgress.setVisibility(View.GONE);
                    }
                } else {
                    if (goodlistContent != null) {
                        goodlistContent.setVisibility(View.GONE);
                    }
                    if (godProgress != null) {
                        godProgress.setVisibility(View.VISIBLE);
                        godProgress.setProgress(newProgress);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        godListWebview.setWebViewClient(new MyWebViewClient(godListWebview) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Both URL-override variants only log getUrl, the page being left rather than the
                // target, and keep the base client's decision.
                if (godListWebview != null) {
                    LogUtils.d(godListWebview.getUrl() + "");
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (godListWebview != null) {
                    LogUtils.d(godListWebview.getUrl());
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // A load starting after a swallowed error marks that history should be cleared
                // once it finishes.
                if (postUrlError) {
                    postUrlError = false;
                    postUrlReload = true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (godListWebview != null) {
                    // Any finished page arms handlePostUrlBackError for the next ERROR_UNKNOWN.
                    postUrlNotFirstPage = true;
                }
                LogUtils.d(url + "");
                // Clearing drops the back entries, including the one that failed. Trace: page A
                // finishes, a navigation fails with ERROR_UNKNOWN and is swallowed, the next load
                // starts (reload set) and finishes, and history is cleared.
                if (postUrlReload && godListWebview != null) {
                    godListWebview.clearHistory();
                    postUrlReload = false;
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                LogUtils.d(errorCode + description);
                // On M and later the request-based overload below receives these errors, so
                // returning here stops one error being handled twice.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return;
                }

                if (handlePostUrlBackError(failingUrl, errorCode)) {
                    return;
                }
                LogUtils.d(errorCode + description);
                showErrorPage();
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

                if (!request.isForMainFrame()) { // 并不是main frame的错误刷新，就return
                    return;
                }
                if (handlePostUrlBackError(request.getUrl().toString(), error.getErrorCode())) {
                    return;
                }
                LogUtils.d(request + "" + error);
                showErrorPage();
            }

            // Does nothing once isDestory is set; otherwise hides the WebView and shows the empty
            // page.
            private void showErrorPage() {
                if (!isDestory) {
                    if (llEmptyPage != null) {
                        llEmptyPage.setVisibility(View.VISIBLE);
                    }

                    if (godListWebview != null) {
                        godListWebview.setVisibility(View.GONE);
                    }
                }
            }

            private boolean handlePostUrlBackError(String url, int errorCode) {
                // Any other error code, or an ERROR_UNKNOWN before a page has finished, goes to
                // the error page.
                if (errorCode == ERROR_UNKNOWN && postUrlNotFirstPage) {
                    postUrlError = true;
                    postUrlNotFirstPage = false;
                    return true;
                }
                return false;
            }
        });

        godListWebview.registerHandler("goShare", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    // Expects JSON with title, url and jianjie; if data is not JSON or lacks any
                    // key, getString throws, the exception is only printed and no panel opens.
                    JSONObject json = new JSONObject(data);
                    String title = json.getString("title");
                    String shareUrl = json.getString("url");
                    String shareMessage = json.getString("jianjie");

                    UMshareUrlUtil umShareUtil = new UMshareUrlUtil(shareUrl, title, shareMessage);
                    umShareUtil.showSharePanel(activity);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void initListener() {
    }

    private void openUrl() {
        // Cookies go in before loadUrl so the first request for the page already carries them.
        setCookiesForUrl();
        godListWebview.loadUrl(hello);
    }

    //同步Cookie
    private void setCookiesForUrl() {
        List<Cookie> cookies = EasyHttp.getCookieJar().getCookieStore().getCookies();

        CookieManager cookieManager = CookieManager.getInstance();
        //允许接受 cookies
        cookieManager.setAcceptCookie(true);
        // Each cookie is copied as bare name=value for the fixed origin, so expiry, path and
        // domain from the cookie store are not carried over; an empty store adds nothing.
        for (int i = 0; i < cookies.size(); i++) {
            cookieManager.setCookie("https://sales.example/",
                    cookies.get(i).name() + "=" + cookies.get(i).value());
        }
    }

    private void wvGoBack() {
        // Does nothing when the view is gone or there is no history.
        if (ObjectUtils.isEmpty(godListWebview)) return;
        if (godListWebview.canGoBack()) {
            godListWebview.goBack();
        }
    }
}
