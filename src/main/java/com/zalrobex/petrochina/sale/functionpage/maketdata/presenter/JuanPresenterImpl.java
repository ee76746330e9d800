/*
 * Presenter for the Juan contract. Each of its four methods hands its arguments to a JuanModeImpl
 * the presenter creates itself, then passes the returned Disposable to addDisposable inherited
 * from BasePresent. Callers get no Disposable back and receive results only through the
 * SimpleCallBack they supply.
 */
package com.zalrobex.petrochina.sale.functionpage.maketdata.presenter;

import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.maketdata.contract.JuanContract;
import com.zalrobex.petrochina.sale.functionpage.maketdata.model.JuanModeImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

public class JuanPresenterImpl extends BasePresent implements JuanContract.Presenter {

    /**
     * Created with the presenter and never replaced, so all four requests share one model instance
     * that holds no state.
     */
    private JuanModeImpl juanMode = new JuanModeImpl();

    @Override
    public void postJuan(int userId, String soiNote, String stationId, String cardNo, String money, SimpleCallBack<HttpResultBean> callBack) {
        addDisposable(juanMode.postJuan(userId, soiNote, stationId, cardNo, money, callBack));
    }

    /**
     * The terminal, oil and sale calls differ only in the model method they reach, so a new
     * request of the same shape follows this pattern.
     */
    @Override
    public void postTerminalNum(int userId, String stationId, String longitude, String latitude, String beginTime, SimpleCallBack<HttpResultBean> callBack) {
        addDisposable(juanMode.postTerminalNum(userId, stationId, longitude, latitude, beginTime, callBack));
    }

    @Override
    public void postOilNum(int userId, String stationId, String longitude, String latitude, String beginTime, SimpleCallBack<HttpResultBean> callBack) {
        addDisposable(juanMode.postOilNum(userId, stationId, longitude, latitude, beginTime, callBack));
    }

    @Override
    public void postSaleNum(int userId, String stationId, String longitude, String latitude, String beginTime, SimpleCallBack<HttpResultBean> callBack) {
        addDisposable(juanMode.postSaleNum(userId, stationId, longitude, latitude, beginTime, callBack));
    }
}
