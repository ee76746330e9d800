package com.zalrobex.petrochina.sale.network.web;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

/**
 * The WebViewClient of the app's H5 pages; the pages' bridge handlers live on the BridgeWebView.
 */
public class MyWebViewClient extends BridgeWebViewClient {

    public MyWebViewClient(BridgeWebView webView) {
        super(webView);
    }
}
