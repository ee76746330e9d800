/*
 * Shows a web page in a WebView with the URL taken from the "url" extra. initView sets layout and
 * script options, copies a stored cookie into the cookie manager for that URL, then loads it.
 * Links open in the same WebView, a certificate error cancels the load, and page titles are only
 * logged. The back image closes the screen.
 */
package com.zalrobex.warehouse.web;

import android.content.SharedPreferences;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.base.BaseNewActivity;
import com.zalrobex.warehouse.base.Constants;

public class WebViewActivity extends BaseNewActivity {
    @BindView(R.id.title_left_txt) TextView titleLeftTxt;
    @BindView(R.id.title_center_txt) TextView titleCenterTxt;
    @BindView(R.id.title_right_txt) TextView titleRightTxt;
    @BindView(R.id.title_right_img) ImageView titleRightImg;
    @BindView(R.id.webview) WebView webview;
    @BindView(R.id.title_left_img) ImageView titleLeftImg;

    /**
     * Must be set before setCookie runs, because the cookie is stored against this URL.
     */
    private String url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_web_view;
    }

    @Override
    protected void initView() {
        url = getIntent().getStringExtra("url");
        WebSettings webSettings = webview.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setUseWideViewPort(true);
        // Set before loadUrl so the first request can carry the cookie.
        setCookie();
        webview.loadUrl(url);
        webview.setWebViewClient(new WebViewClient() {
            // Loading the new URL in the same view and returning true keeps navigation inside this
            // WebView.
            public boolean shouldOverrideUrlLoading(WebView view, String url2) {
                view.loadUrl(url2);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling ends the load on any certificate error without showing the page.
                handler.cancel();
            }
        });
        WebChromeClient wvcc = new WebChromeClient() {
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title goes only to the log; the title bar is not updated.
                Log.d("ANDROID_LAB", "TITLE=" + title);
            }
        };
        webview.setWebChromeClient(wvcc);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    private void setCookie(){
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // The cookie comes from the "cookie" entry of the preferences file named by
        // Constants.SP_NAME; an absent entry falls back to the empty default.
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences(Constants.SP_NAME, MODE_PRIVATE);
        String cookie = sharedPreferences.getString("cookie", "");
        cookieManager.setCookie(url, cookie);
        // sync pushes the cookie just set to the WebView's cookie store.
        CookieSyncManager.getInstance().sync();
    }

    @OnClick(R.id.title_left_img)
    public void onViewClicked() {
        finish();
    }
}
