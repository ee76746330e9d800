package com.zalrobex.petrochina.sale.main;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.Utils;
import com.zalrobex.warehouse.base.MyApp;
import com.zhouyou.http.EasyHttp;
import com.zhy.http.okhttp.OkHttpUtils;

import java.net.HttpCookie;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.xutils.http.cookie.DbCookieStore;
import org.xutils.x;

/**
 * The application: sets up the HTTP clients, the utilities and the push service that the sale and
 * warehouse screens use.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    /** The sale launcher's cookies when the warehouse launcher last logged in. */
    private static Map<String, String> saleCookiesAtWarehouseLogin;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MyApp.context = this;
        Utils.init(this);
        x.Ext.init(this);
        EasyHttp.init(this);
        OkHttpUtils.initClient(new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(withSession(chain.request())))
                .build());
        JPushInterface.init(this);
    }

    /** Notes a warehouse login: its session wins until the sale launcher's cookies change. */
    public static void warehouseLoggedIn() {
        saleCookiesAtWarehouseLogin = saleCookies();
    }

    private static Map<String, String> saleCookies() {
        Map<String, String> jar = new LinkedHashMap<>();
        for (Cookie cookie : EasyHttp.getCookieJar().getCookieStore().getCookies()) {
            jar.put(cookie.name(), cookie.value());
        }
        return jar;
    }

    /**
     * A warehouse request without a cookie of its own carries the session of the login, to whichever
     * of the backend's host names it goes: the warehouse login's, which xUtils keeps, and the sale
     * launcher's, which EasyHttp keeps (where both have a cookie of the name, the most recent login's).
     */
    private static Request withSession(Request request) {
        Map<String, String> warehouse = new LinkedHashMap<>();
        for (HttpCookie cookie : DbCookieStore.INSTANCE.getCookies()) {
            warehouse.put(cookie.getName(), cookie.getValue());
        }
        Map<String, String> sale = saleCookies();
        boolean warehouseLast = sale.equals(saleCookiesAtWarehouseLogin);
        Map<String, String> jar = new LinkedHashMap<>(warehouseLast ? sale : warehouse);
        jar.putAll(warehouseLast ? warehouse : sale);
        StringBuilder cookies = new StringBuilder();
        jar.forEach((name, value) -> cookies.append(cookies.length() == 0 ? "" : "; ").append(name).append('=').append(value));
        if (request.header("Cookie") != null || cookies.length() == 0) {
            return request;
        }
        return request.newBuilder().header("Cookie", cookies.toString()).build();
    }
}
