/*
 * Builds the account-change requests: sending a verification code, changing the phone number with
 * that code, editing personal fields and changing the password. Each method puts its string
 * arguments unchanged into HttpParams and returns the Disposable from the inherited a.
 */
package com.zalrobex.petrochina.sale.network.api;

import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zhouyou.http.model.HttpParams;

import io.reactivex.disposables.Disposable;

public class MineApi extends API {

    public Disposable postSendSms(String phoneNum, SimpleCallBack<HttpResultBean> callBack) {
        String url = "app/sendCode";
        HttpParams params = new HttpParams();
        // The number goes under newPhoneNum, the same key postModifyPhone uses, so the code
        // request and the change request name the number alike.
        params.put("newPhoneNum", phoneNum);
        return a(url, params, callBack);
    }

    //修改手机号
    public Disposable postModifyPhone(String newPhoneNum, String captcha2,
                                      SimpleCallBack<HttpResultBean> callBack) {
        String url = "app/revisePhone";
        HttpParams params = new HttpParams();
        params.put("newPhoneNum", newPhoneNum);
        params.put("captcha2", captcha2);
        return a(url, params, callBack);
    }

    //修改个人信息
    public Disposable postModifyPersonalInfo(String  linkman, String  gender,
                                        String  qq, String  email,
                                      SimpleCallBack<HttpResultBean> callBack) {
        String url = "app/changeInfo";
        HttpParams params = new HttpParams();
        // All four fields are sent as given, and none is defaulted, unlike the null handling in
        // the HomeApi visit calls.
        params.put("linkman", linkman);
        params.put("gender", gender);
        params.put("qq", qq);
        params.put("email", email);
        return a(url, params, callBack);
    }

    //修改密码
    public Disposable postChangePassword(String psw, String newPsw, SimpleCallBack<HttpResultBean> callBack) {
        String url = "app/changePassword";
        HttpParams params = new HttpParams();
        // The old and new passwords are passed through as plain strings, with no comparison or
        // reformatting in this method.
        params.put("psw", psw);
        params.put("newPsw", newPsw);
        return a(url, params, callBack);
    }
}
