/*
 * Holds one Retrofit instance for the app's API, built with Gson conversion, RxJava2 call adapters
 * and an OkHttp client with 10-second read and connect timeouts plus LoggingInterceptor.
 * getInstance creates it lazily on first use, and callers get service implementations from
 * createRetrofitServes.
 */
package com.zalrobex.warehouse.utils.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 单例工具类
 */

public class RetrofitUtils {

    private static final int DEFAULT_TIME = 10;
    private final Retrofit retrofit;
    private static RetrofitUtils instance;

    private RetrofitUtils() {

        this.retrofit = new Retrofit.Builder()
                .baseUrl("https://scm.lube-brand.example/")
                .client(genericClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    }

    public static RetrofitUtils getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each building an instance.
            synchronized (RetrofitUtils.class) {
                if (instance == null) {
                    instance = new RetrofitUtils();
                }
            }
        }
        return instance;
    }

    public <T> T createRetrofitServes(final Class<T> clazz) {
        // Each call returns a new proxy for the given interface, all sharing the same client and
        // base URL.
        return retrofit.create(clazz);
    }

    private static OkHttpClient genericClient() {
        return new OkHttpClient.Builder()
                .readTimeout(DEFAULT_TIME, TimeUnit.SECONDS)
                .connectTimeout(DEFAULT_TIME, TimeUnit.SECONDS)
                .addInterceptor(new LoggingInterceptor())
                .build();
    }

}
