/*
 * Presenter for the market data contract. It forwards both requests to its own MarketDataModeImpl
 * and passes each returned Disposable to addDisposable from BasePresent, so the caller sees
 * results only through its SimpleCallBack.
 */
package com.zalrobex.petrochina.sale.functionpage.maketdata.presenter;

import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.maketdata.contract.MarketDataContract;
import com.zalrobex.petrochina.sale.functionpage.maketdata.model.MarketDataModeImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

public class MarketDataPresenterImpl extends BasePresent implements MarketDataContract.Presenter {
    /**
     * The model holds no state, so this one instance, created with the presenter, serves every
     * call.
     */
    private MarketDataModeImpl marketDataMode = new MarketDataModeImpl();

    @Override
    public void postDataIndex(String stationId, String beginTime, String endTime, SimpleCallBack<HttpResultBean> callBack) {
        addDisposable(marketDataMode.postDataIndex(stationId, beginTime, endTime, callBack));
    }

    @Override
    public void postRepair(int computerId, String customerIssue, String customerPhone, String customerName, String stationId, String videoImgs, SimpleCallBack<HttpResultBean> callBack) {
        addDisposable(marketDataMode.postRepair(computerId, customerIssue, customerPhone, customerName, stationId, videoImgs, callBack));
    }
}
