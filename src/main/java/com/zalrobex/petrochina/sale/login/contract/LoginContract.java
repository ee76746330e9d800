/*
 * Declares the two login requests shared by the presenter and model layers: an account login with
 * password and role code, and one that takes only a user code.
 */
package com.zalrobex.petrochina.sale.login.contract;

import android.content.Context;

import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

public interface LoginContract {

    interface Presenter {

        void getUserLogin(Context context, String account, String pwd, String roleCode, SimpleCallBack<HttpResultBean> callBack);

        void postYcUserLogin(Context context, String userCode, SimpleCallBack<HttpResultBean> callBack);
    }

    interface Model {

        /**
         * Model methods return the request's Disposable, while the presenter versions return
         * nothing and keep it themselves.
         */
        Disposable getUserLogin(Context context, String account, String pwd, String roleCode, SimpleCallBack<HttpResultBean> callBack);

        Disposable postYcUserLogin(Context context, String userCode, SimpleCallBack<HttpResultBean> callBack);
    }
}
