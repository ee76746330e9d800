/*
 * Writes two info log lines per OkHttp call, one before the request is passed on and one after the
 * answer arrives.
 */
package com.zalrobex.warehouse.utils.net;

import com.zalrobex.warehouse.utils.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request's method and URL and the answer's status.
 */
public class LoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        LogUtils.LogI("请求路径\n" + request.method() + " " + request.url());
        // If proceed throws, the IOException leaves here and the result line is never logged.
        Response response = chain.proceed(request);
        LogUtils.LogI("请求结果\n" + response.code() + " " + request.url());
        return response;
    }
}
