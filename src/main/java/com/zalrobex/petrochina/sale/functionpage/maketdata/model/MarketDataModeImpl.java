/*
 * Forwards two requests to the same-named methods of the HttpUtils singleton's homeApi. One covers
 * a station between a begin and an end time, and the other carries a computer id, customer fields,
 * a station id and videoImgs. Each returns the Disposable from that call, and the class keeps no
 * state.
 */
package com.zalrobex.petrochina.sale.functionpage.maketdata.model;

import com.zalrobex.petrochina.sale.functionpage.maketdata.contract.MarketDataContract;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.HttpUtils;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

public class MarketDataModeImpl implements MarketDataContract.Model{
    @Override
    public Disposable postDataIndex(String stationId, String beginTime, String endTime, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().homeApi.postDataIndex(stationId, beginTime, endTime, callBack);
    }

    @Override
    public Disposable postRepair(int computerId, String customerIssue, String customerPhone, String customerName, String stationId, String videoImgs, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().homeApi.postRepair(computerId, customerIssue, customerPhone, customerName, stationId, videoImgs, callBack);
    }
}
