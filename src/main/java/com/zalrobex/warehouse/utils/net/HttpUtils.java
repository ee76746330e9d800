/*
 * Sends POST requests through xUtils and reports every outcome on the default EventBus as a
 * MessageEvent. init stores the Context and creates the shared instance on its first call. post
 * copies each map entry into a NetParams body, logs the request, and toPost sends it
 * asynchronously. On success the response cookies' names are logged and shown in a Toast, then the
 * body is posted with code 1 when the request's response code is 1, or with that response code
 * plus -2 otherwise. On error a fixed message is posted with code -1.
 */
package com.zalrobex.warehouse.utils.net;

import android.content.Context;
import android.widget.Toast;

import com.zalrobex.warehouse.eventbus.MessageEvent;
import com.zalrobex.warehouse.utils.LogUtils;

import java.net.HttpCookie;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;
import org.xutils.ex.HttpException;
import org.xutils.http.cookie.DbCookieStore;
import org.xutils.x;

/**
 * Xutils 请求工具类
 */

public class HttpUtils {

    private static HttpUtils mHttpUtils;
    /**
     * This field is held on the shared instance, so each request copies its value when it is
     * sent and its response is routed by that copy.
     */
    private int RESPONSE_CODE;
    private static Context mContext;

    /**
     * Every call replaces the stored Context, even when the instance already exists, and
     * getRespSession shows its Toast with the most recent one.
     */
    public static HttpUtils init(Context context) {
        mContext = context;
        if (mHttpUtils == null) {
            mHttpUtils = new HttpUtils();
        }
        return mHttpUtils;
    }

    /**
     * 只用于Post请求方式
     */
    public void post(String code, String HttpUrl, Map<String, String> params) {
        // Defaults the response code to 1, so a successful reply arrives as MessageEvent(1,
        // result).
        post(code, HttpUrl, params, 1);
    }

    /**
     * 只用于Post请求方式
     */
    public void post(String code, String HttpUrl, Map<String, String> params, int RESPONSE_CODE) {
        //日志输出
        LogUtils.LogI("接口名称\n" + code + "\n");

        //封装请求参数
        NetParams httpRequest = new NetParams(HttpUrl);
        // Set before toPost runs, because toPost takes its copy from this field when it sends.
        this.RESPONSE_CODE = RESPONSE_CODE;
        //日志输出
        logReqSession(httpRequest);
        // Parameters are added only after logReqSession, so that log shows the URL and headers
        // alone; a null params map throws here before anything is sent.
        for (Map.Entry<String, String> m : params.entrySet()) {
            httpRequest.addBodyParameter(m.getKey(), m.getValue());
        }
        //日志输出
        logReqParams(httpRequest);
        //执行请求操作
        toPost(httpRequest);
    }


    //日志输出
    public void logReqSession(NetParams httpRequest) {
        LogUtils.LogI("请求路径\n" + httpRequest.getUri() + "\n");
        StringBuffer headers = new StringBuffer();
        for (int i = 0; i < httpRequest.getHeaders().size(); i++) {
            headers.append(httpRequest.getHeaders().get(i).key + "     " + httpRequest.getHeaders().get(i).value + "\n");
        }
        LogUtils.LogI("请求头\n" + headers.toString() + "\n");
    }


    //日志输出
    private void logReqParams(NetParams httpRequest) {
        StringBuffer bodys = new StringBuffer();
        for (int i = 0; i < httpRequest.getQueryStringParams().size(); i++) {
            bodys.append(httpRequest.getQueryStringParams().get(i).key + "      " + httpRequest.getQueryStringParams().get(i).value + "\n");
        }
        LogUtils.LogJSON("请求参数", httpRequest.toJSONString() + "\n");
    }

    /**
     * 执行请求操作
     */
    private void toPost(NetParams httpRequest) {
        final int responseCode = RESPONSE_CODE;
        x.http().post(httpRequest, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(final String result) {
                //拿到接口请求的Session
                getRespSession();

                // Example: post with response code 1 delivers MessageEvent(1, body); post with
                // code 5 delivers MessageEvent(5, -2, body), letting subscribers tell requests
                // apart by the first value.
                if (responseCode == 1) {
                    submsg(1, result);
                } else {
                    submsg(responseCode, -2, result);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Errors always use code -1, whatever response code the request was sent with, so
                // an error event carries nothing that links it to its request.
                submsg(-1, ex);
            }

            // Cancellation posts nothing, so a cancelled request produces no event at all.
            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * 获取应答Cookie并输出日志
     */
    public void getRespSession() {
        //获取应答头
        List<HttpCookie> cookies = DbCookieStore.INSTANCE.getCookies();
        StringBuffer headers = new StringBuffer();
        for (HttpCookie cookie : cookies) {
            headers.append(cookie.getName() + "\n");
        }
        // Runs inside the success callback before the event is posted, using the Context last
        // passed to init.
        Toast.makeText(mContext, headers.toString() + "++++http", Toast.LENGTH_SHORT).show();
        //日志输出（不输出Cookie值）
        LogUtils.LogI("应答头\n" + headers + "\n");
        LogUtils.LogI("应答头数量\n" + cookies.size() + "\n");
        LogUtils.LogI("应答头格式化\n" + headers + "\n");
    }

    /**
     * EventBus Post 全局启用
     */
    private static void submsg(int code, String result) {
        EventBus.getDefault().post(new MessageEvent(code, result));
    }

    private static void submsg(int response_code, int code, String result) {
        EventBus.getDefault().post(new MessageEvent(response_code, code, result));
    }

    private static void submsg(int code, Throwable ex) {
        // The message is chosen by exception type, HttpException first, then TimeoutException,
        // with generic retry text for anything else; the exception itself is not forwarded.
        if (ex instanceof HttpException) {
            EventBus.getDefault().post(new MessageEvent(code, "网络错误，请检查网络"));
        } else if (ex instanceof TimeoutException) {
            EventBus.getDefault().post(new MessageEvent(code, "网络超时，请检查网络"));
        } else {
            EventBus.getDefault().post(new MessageEvent(code, "请求异常，请稍后重试"));
        }
    }
}
