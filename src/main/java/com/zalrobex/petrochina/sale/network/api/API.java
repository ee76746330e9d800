package com.zalrobex.petrochina.sale.network.api;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.HttpUtils;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * Base of the sales-server APIs: posts form fields (a, c) or a JSON body (b, postJson) to
 * HttpUtils.BASE_URL + url and hands the answer's envelope to the callback.
 */
public class API {

    private static final Gson GSON = new Gson();

    protected Disposable a(String url, HttpParams params, SimpleCallBack<HttpResultBean> callBack) {
        return execute(EasyHttp.post(HttpUtils.getInstance().BASE_URL + url).params(params), callBack);
    }

    protected Disposable a(Context context, String url, HttpParams params, SimpleCallBack<HttpResultBean> callBack) {
        return a(url, params, callBack);
    }

    protected Disposable a(Context context, boolean showLoading, boolean cancelable, String url, HttpParams params,
                           SimpleCallBack<HttpResultBean> callBack) {
        return a(url, params, callBack);
    }

    protected Disposable a(String url, HashMap<String, Object> params, SimpleCallBack<HttpResultBean> callBack) {
        return b(url, GSON.toJson(params), callBack);
    }

    protected Disposable b(String url, String json, SimpleCallBack<HttpResultBean> callBack) {
        return execute(EasyHttp.post(HttpUtils.getInstance().BASE_URL + url).upJson(json), callBack);
    }

    protected Disposable c(String url, HttpParams params, SimpleCallBack<HttpResultBean> callBack) {
        return a(url, params, callBack);
    }

    protected Disposable postJson(String url, String json, SimpleCallBack<HttpResultBean> callBack) {
        return b(url, json, callBack);
    }

    private Disposable execute(PostRequest request, SimpleCallBack<HttpResultBean> callBack) {
        return request.execute(new com.zhouyou.http.callback.SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                callBack.onError(e);
            }

            @Override
            public void onSuccess(String response) {
                HttpResultBean bean;
                try {
                    bean = GSON.fromJson(response, HttpResultBean.class);
                } catch (JsonParseException e) {
                    bean = null;
                }
                if (bean == null || bean.getState() == null) {
                    callBack.onFail(bean, response, "服务器返回数据异常");
                } else {
                    callBack.onSuccess(bean);
                }
            }
        });
    }
}
