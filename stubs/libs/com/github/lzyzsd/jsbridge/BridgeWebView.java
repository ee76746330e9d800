/* Stand-in for JsBridge's BridgeWebView: a WebView holding the native handlers that the page side calls by name. */
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BridgeWebView extends WebView {

    private final Map<String, BridgeHandler> messageHandlers = new ConcurrentHashMap<>();

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A null handler removes the one registered under that name. */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler == null) {
            messageHandlers.remove(handlerName);
        } else {
            messageHandlers.put(handlerName, handler);
        }
    }

    /**
     * What the page does when its script calls a native handler: runs the handler registered
     * under handlerName with data, and passes its answer to responseCallback (may be null).
     * Returns false when no handler has that name.
     */
    public boolean callHandlerFromPage(String handlerName, String data, CallBackFunction responseCallback) {
        BridgeHandler handler = messageHandlers.get(handlerName);
        if (handler == null) {
            return false;
        }
        handler.handler(data, responseCallback != null ? responseCallback : answer -> { });
        return true;
    }
}
