/* Stand-in for JsBridge's BridgeWebViewClient: the WebViewClient bound to a BridgeWebView, with the default WebViewClient behaviour. */
package com.github.lzyzsd.jsbridge;

import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }
}
