/*
 * Model layer for the home page. Each method forwards its arguments unchanged to the homeApi of
 * the HttpUtils singleton and returns that request's Disposable, so the caller decides when to
 * cancel it. The class holds no state of its own.
 */
package com.zalrobex.petrochina.sale.main.model;

import com.zalrobex.petrochina.sale.main.contract.MainContract;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.HttpUtils;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

/**
 * <pre>
 *     desc   : 首页
 * </pre>
 */
public class MainModeImpl implements MainContract.Model {

    @Override
    public Disposable postHomePge(SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().homeApi.postHomePge(callBack);
    }

    @Override
    public Disposable getNtcMessageList(int pageNum, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().homeApi.getNtcMessageList(pageNum, callBack);
    }

    /**
     * 忽略消息
     * */
    @Override
    public Disposable ignoreNtcMessage(String noticeId, SimpleCallBack<HttpResultBean> callBack){
        // noticeId identifies the message to ignore; the outcome is reported through callBack.
        return HttpUtils.getInstance().homeApi.ignoreNtcMessage(noticeId, callBack);
    }
}
