/*
 * Forwards four requests to the same-named methods of the homeApi on the HttpUtils singleton.
 * Every argument goes through unchanged and in order, together with the caller's SimpleCallBack,
 * and each method returns the Disposable its call yields. No fields are kept, so one instance can
 * serve any number of calls.
 */
package com.zalrobex.petrochina.sale.functionpage.maketdata.model;

import com.zalrobex.petrochina.sale.functionpage.maketdata.contract.MeterielContract;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.HttpUtils;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

public class MeterielModelImpl implements MeterielContract.Model {
    /**
     * userId arrives here as a String, while the Juan model takes it as an int, so callers must
     * supply the type each method declares.
     */
    @Override
    public Disposable postMaterielNameList(String longitude, String latitude, String stationId, String materielType, String userId, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().homeApi.postMaterielNameList(longitude, latitude, stationId, materielType, userId, callBack);
    }

    /**
     * needImg is the only long parameter in these models, and devIds is a single string beside the
     * int devId; both are forwarded untouched.
     */
    @Override
    public Disposable postMaterielList(int devId, String devCode, String devIds, String feedTimes, String batchId, String initTime, long needImg, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().homeApi.postMaterielList(devId, devCode, devIds, feedTimes, batchId, initTime, needImg, callBack);
    }

    @Override
    public Disposable postVisitList(int type, String stationId, String userId, String beginDate, String visitType, String customerName, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().homeApi.postVisitList(type, stationId, userId, beginDate, visitType, customerName, callBack);
    }

    @Override
    public Disposable postNewPromotion(int computerId, String customerIssue, String customerPhone, String customerName, String stationId, String videoImgs, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().homeApi.postNewPromotion(computerId, customerIssue, customerPhone, customerName, stationId, videoImgs, callBack);

    }
}
