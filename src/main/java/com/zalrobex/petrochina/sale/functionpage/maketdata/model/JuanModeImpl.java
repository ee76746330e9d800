/*
 * Sends four kinds of request for one user and station through the homeApi held by the HttpUtils
 * singleton. Each method passes its arguments on unchanged and in the same order to the homeApi
 * method of the same name, together with the caller's SimpleCallBack. It returns the Disposable
 * that call gives back, and no state is kept between calls.
 */
package com.zalrobex.petrochina.sale.functionpage.maketdata.model;

import com.zalrobex.petrochina.sale.functionpage.maketdata.contract.JuanContract;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.HttpUtils;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

public class JuanModeImpl implements JuanContract.Model {

    @Override
    public Disposable postJuan(int userId, String soiNote, String stationId, String cardNo, String money, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().homeApi.postJuan(userId, soiNote, stationId, cardNo, money, callBack);
    }

    /**
     * postTerminalNum, postOilNum and postSaleNum take the same five values plus a callback and
     * differ only in which homeApi method they reach.
     */
    @Override
    public Disposable postTerminalNum(int userId, String stationId, String longitude, String latitude, String beginTime, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().homeApi.postTerminalNum(userId, stationId, longitude, latitude, beginTime, callBack);
    }

    @Override
    public Disposable postOilNum(int userId, String stationId, String longitude, String latitude, String beginTime, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().homeApi.postOilNum(userId, stationId, longitude, latitude, beginTime, callBack);
    }

    @Override
    public Disposable postSaleNum(int userId, String stationId, String longitude, String latitude, String beginTime, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().homeApi.postSaleNum(userId, stationId, longitude, latitude, beginTime, callBack);
    }
}
