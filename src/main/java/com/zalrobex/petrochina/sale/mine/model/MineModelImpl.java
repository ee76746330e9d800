/*
 * Fulfils the Model side of the contract by forwarding each call, with arguments unchanged and in
 * the same order, to the matching post method on the mineApi of HttpUtils.getInstance(). It
 * returns the Disposable that method produces and keeps no state, so each call starts a fresh
 * request.
 */
package com.zalrobex.petrochina.sale.mine.model;

import com.zalrobex.petrochina.sale.mine.contract.MineContract;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.HttpUtils;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

public class MineModelImpl implements MineContract.Model {
    @Override
    public Disposable getSendSms(String phone, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // No checks happen here; an empty phone or a null callback is passed on to the API layer
        // as given.
        return HttpUtils.getInstance().mineApi.postSendSms(phone, simpleCallBack);
    }

    @Override
    public Disposable getModifyPhone(String phone, String smsCode, SimpleCallBack<HttpResultBean> simpleCallBack) {
        return HttpUtils.getInstance().mineApi.postModifyPhone(phone, smsCode, simpleCallBack);
    }

    @Override
    public Disposable getModifyPersonalInfo(String name, String sex, String idType, String idCard, SimpleCallBack<HttpResultBean> simpleCallBack) {
        return HttpUtils.getInstance().mineApi.postModifyPersonalInfo(name, sex, idType, idCard, simpleCallBack);
    }

    @Override
    public Disposable getChangePassword(String psw, String newPsw, SimpleCallBack<HttpResultBean> simpleCallBack) {
        return HttpUtils.getInstance().mineApi.postChangePassword(psw, newPsw, simpleCallBack);
    }
}
