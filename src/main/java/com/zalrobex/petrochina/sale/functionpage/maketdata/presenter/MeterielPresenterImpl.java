/*
 * Presenter for the Meteriel contract. Each of its four methods passes its arguments unchanged to
 * a MeterielModelImpl it owns and hands the returned Disposable to addDisposable from BasePresent.
 * Nothing is returned to the caller, which learns the outcome only through the SimpleCallBack it
 * passes in.
 */
package com.zalrobex.petrochina.sale.functionpage.maketdata.presenter;

import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.maketdata.contract.MeterielContract;
import com.zalrobex.petrochina.sale.functionpage.maketdata.model.MeterielModelImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

public class MeterielPresenterImpl extends BasePresent implements MeterielContract.Presenter {
    /**
     * Created once per presenter; the model keeps no fields, so the four calls need no particular
     * order.
     */
    private MeterielModelImpl meterielModel = new MeterielModelImpl();

    @Override
    public void postMaterielNameList(String longitude, String latitude, String stationId, String materielType, String userId, SimpleCallBack<HttpResultBean> callBack) {
        addDisposable(meterielModel.postMaterielNameList(longitude, latitude, stationId, materielType, userId, callBack));
    }

    /**
     * devIds and feedTimes are plain strings forwarded as given, so any joining of several values
     * into them must happen before this call.
     */
    @Override
    public void postMaterielList(int devId, String devCode, String devIds, String feedTimes, String batchId, String initTime, long needImg, SimpleCallBack<HttpResultBean> callBack) {
        addDisposable(meterielModel.postMaterielList(devId, devCode, devIds, feedTimes, batchId, initTime, needImg, callBack));
    }

    @Override
    public void postVisitList(int type, String stationId, String userId, String beginDate, String visitType, String customerName, SimpleCallBack<HttpResultBean> callBack) {
        addDisposable(meterielModel.postVisitList(type, stationId, userId, beginDate, visitType, customerName, callBack));
    }

    @Override
    public void postNewPromotion(int computerId, String customerIssue, String customerPhone, String customerName, String stationId, String videoImgs, SimpleCallBack<HttpResultBean> callBack) {
        addDisposable(meterielModel.postNewPromotion(computerId, customerIssue, customerPhone, customerName, stationId, videoImgs, callBack));
    }

}
