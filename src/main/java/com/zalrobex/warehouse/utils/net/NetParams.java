/*
 * Builds each xUtils request with a JSON content-type header, the shared connect timeout from
 * Constants and cookie use enabled. Each construction also reloads the saved "cookie" preference
 * into Variable.SessionId, which becomes empty when none is stored.
 */
package com.zalrobex.warehouse.utils.net;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalrobex.warehouse.base.Constants;
import com.zalrobex.warehouse.utils.Variable;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * xUtils3 请求参数封装类
 */
public class NetParams extends RequestParams {

    public NetParams(String url) {
        super(url);

        //自定义属性
        addHeader("Content-Type", "application/json;charset=UTF-8");
        setConnectTimeout(Constants.TIME_OUT);

        //SessionID 持久化
        SharedPreferences cookie = x.app().getSharedPreferences(Constants.SP_NAME, Context.MODE_PRIVATE);
        Variable.SessionId = cookie.getString("cookie", "");
        setUseCookie(true);
    }
}
