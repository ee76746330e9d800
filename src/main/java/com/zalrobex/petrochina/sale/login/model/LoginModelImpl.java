/*
 * Model layer for login that adds no logic of its own. Each call is passed unchanged to the
 * loginApi of the HttpUtils singleton, and the Disposable from that call is returned to the
 * caller.
 */
package com.zalrobex.petrochina.sale.login.model;

import android.content.Context;

import com.zalrobex.petrochina.sale.login.contract.LoginContract;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.HttpUtils;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

public class LoginModelImpl implements LoginContract.Model {

    @Override
    public Disposable getUserLogin(Context context, String account, String pwd, String roleCode, SimpleCallBack<HttpResultBean> callBack) {
        // The names differ here: getUserLogin is served by postUserLogin.
        return HttpUtils.getInstance().loginApi.postUserLogin(context, account, pwd, roleCode, callBack);
    }

    @Override
    public Disposable postYcUserLogin(Context context, String userCode, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().loginApi.postYcUserLogin(context, userCode, callBack);
    }
}
