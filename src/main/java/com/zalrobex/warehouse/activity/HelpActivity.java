/*
 * Shows a fixed help page in an embedded WebView under a "帮助" title bar, with JavaScript on, zoom
 * off and the page fitted to the view's width. All setup happens in initView. It applies the
 * settings and starts the load, then attaches clients that keep clicked links inside the WebView
 * and cancel on certificate errors. Those clients also hide the progress bar when a page finishes.
 */
package com.zalrobex.warehouse.activity;

import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.zalrobex.warehouse.R;
import com.zalrobex.warehouse.base.BaseNewActivity;

public class HelpActivity extends BaseNewActivity {

    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_txt)
    TextView titleLeftTxt;
    @BindView(R.id.title_center_txt)
    TextView titleCenterTxt;
    @BindView(R.id.title_right_txt)
    TextView titleRightTxt;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.wb_help)
    WebView wbHelp;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;

    private String url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {

        initSubtitleBar("帮助");

        url = "https://scm.warehouse.example/precision/orderException/orderexceptionhelp";
        WebSettings wSet = wbHelp.getSettings();

        // Single-column layout together with overview mode and a wide viewport makes the page fit
        // the screen width.
        wSet.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 适应内容大小
        wSet.setLoadWithOverviewMode(true);
        //设置是否允许执行JavaScript脚本
        wSet.setJavaScriptEnabled(true);
        wSet.setSupportZoom(false); // 不支持缩放
        wSet.setUseWideViewPort(true);

        setCookie();

        wbHelp.loadUrl(url);

        wbHelp.setWebViewClient(new WebViewClient() {
            // Loading the URL in the same view and returning true keeps every clicked link inside
            // this WebView rather than passing it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //使用WebView加载显示url
                view.loadUrl(url);
                //返回true
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so such a page shows nothing.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url); // 隐藏加载条
                // Nothing in this class makes the bar visible again, so after the first finished
                // page it stays hidden for later navigations.
                pbLoading.setVisibility(View.GONE);
            }
        });

        WebChromeClient wvcc = new WebChromeClient() {
            // Only delegates to super, so the page's title is not shown in the title bar.
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        };
        wbHelp.setWebChromeClient(wvcc);

    }

    private void setCookie() {
    }

    @Override
    protected void initData() {

    }
}
