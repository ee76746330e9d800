/*
 * Assembles two login requests, each passed with a Context to a, returning its Disposable. One
 * sends the user name, password, type and a fixed limitDealer of "1" as HttpParams. The other puts
 * the secret key into the URL itself and sends empty params.
 */
package com.zalrobex.petrochina.sale.network.api;

import android.content.Context;

import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zhouyou.http.model.HttpParams;

import io.reactivex.disposables.Disposable;

public class LoginApi extends API {


    public Disposable postUserLogin(Context context,String userName, String passWord, String type, SimpleCallBack<HttpResultBean> callBack) {
        String url = "mbLogin/doLogin";
        HttpParams params = new HttpParams();
        params.put("userName", userName);
        params.put("passWord", passWord);
        params.put("type", type);
        // limitDealer is always "1" and is not a parameter of the method.
        params.put("limitDealer", "1");
        return a(context,url, params, callBack);
    }


    public Disposable postYcUserLogin(Context context,String secretKey, SimpleCallBack<HttpResultBean> callBack) {
        // The key is joined into the path text exactly as given, so it travels as the secretKey
        // query parameter rather than inside params.
        String url = "fuseapp/login?secretKey="+secretKey;
        HttpParams params = new HttpParams();
        return a(context,url, params, callBack);
    }

}
