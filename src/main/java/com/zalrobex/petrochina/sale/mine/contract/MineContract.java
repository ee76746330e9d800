/*
 * Declares the two layers of the personal-account feature: a Presenter that callers invoke with
 * form values and a callback, and a Model that issues the matching network request. The four
 * operations pair up one to one, and Presenter methods return nothing, so callers learn the
 * outcome only through the SimpleCallBack.
 */
package com.zalrobex.petrochina.sale.mine.contract;

import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

public interface MineContract {
    interface Presenter {
        //发送手机验证码
        void getSendSms(String phone, SimpleCallBack<HttpResultBean> simpleCallBack);

        //修改手机号码
        void getModifyPhone(String phone, String smsCode, SimpleCallBack<HttpResultBean> simpleCallBack);

        //修改个人信息
        void getModifyPersonalInfo(String name, String sex, String idType, String idCard, SimpleCallBack<HttpResultBean> simpleCallBack);

        //修改密码
        void getChangePassword(String psw, String newPsw, SimpleCallBack<HttpResultBean> simpleCallBack);
    }

    /**
     * Model methods return the request's Disposable so the presenter can keep hold of it; results
     * still arrive only through the callback.
     */
    interface Model {
        //发送手机验证码
        Disposable getSendSms(String phone, SimpleCallBack<HttpResultBean> simpleCallBack);

        //修改手机号码
        Disposable getModifyPhone(String phone, String smsCode, SimpleCallBack<HttpResultBean> simpleCallBack);

        //修改个人信息
        Disposable getModifyPersonalInfo(String name, String sex, String idType, String idCard, SimpleCallBack<HttpResultBean> simpleCallBack);

        //修改密码
        Disposable getChangePassword(String psw, String newPsw, SimpleCallBack<HttpResultBean> simpleCallBack);
    }
}
