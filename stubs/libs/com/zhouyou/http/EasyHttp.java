/* Stand-in for RxEasyHttp's EasyHttp: entry point that builds POST requests on one shared OkHttpClient whose cookie jar is a CookieManger. */
package com.zhouyou.http;

import android.app.Application;

import com.zhouyou.http.cookie.CookieManger;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.disposables.Disposable;
import okhttp3.OkHttpClient;

public final class EasyHttp {

    private static Application application;
    private static CookieManger cookieJar;
    private static OkHttpClient okHttpClient;
    private static String baseUrl;

    private EasyHttp() {
    }

    /** Binds the cookie store to the app (its cookies survive in SharedPreferences) and starts a fresh client. */
    public static synchronized void init(Application app) {
        application = app;
        cookieJar = new CookieManger(app);
        okHttpClient = null;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .cookieJar(getCookieJar())
                    .build();
        }
        return okHttpClient;
    }

    /** Before init the jar keeps its cookies in memory only. */
    public static synchronized CookieManger getCookieJar() {
        if (cookieJar == null) {
            cookieJar = new CookieManger(application);
        }
        return cookieJar;
    }

    /** Base that relative urls given to post(String) are resolved against. */
    public static synchronized void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static synchronized String getBaseUrl() {
        return baseUrl;
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static void cancelSubscription(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
