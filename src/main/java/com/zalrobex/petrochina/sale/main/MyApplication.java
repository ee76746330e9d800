package com.zalrobex.petrochina.sale.main;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.Utils;
import com.zalrobex.warehouse.base.MyApp;
import com.zhouyou.http.EasyHttp;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.xutils.x;

/**
 * The application: sets up the HTTP clients, the utilities and the push service that the sale and
 * warehouse screens use.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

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
                .build());
        JPushInterface.init(this);
    }
}
