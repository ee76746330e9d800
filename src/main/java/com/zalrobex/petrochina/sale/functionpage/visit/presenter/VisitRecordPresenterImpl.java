/*
 * Sends visit-record requests to one VisitRecordModelImpl: a filtered, paged list and a single
 * record's detail. Return values go to addDisposable, and results go to the SimpleCallBack.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.presenter;

import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.visit.contract.VisitRecordContract;
import com.zalrobex.petrochina.sale.functionpage.visit.model.VisitRecordModelImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

public class VisitRecordPresenterImpl extends BasePresent implements VisitRecordContract.Presenter {
    private VisitRecordModelImpl visitRecordModel = new VisitRecordModelImpl();

    /**
     * Every filter except the two paging ints is a string passed by position, including planId and
     * status, so callers must match this order exactly.
     */
    @Override
    public void postVisitRecord(String queueId, String shopName, String planId, int pageNum, int pageSize, String province, String city, String region, String status, SimpleCallBack<HttpResultBean> callback) {
        addDisposable(visitRecordModel.postVisitRecord(queueId, shopName, planId, pageNum, pageSize, province, city, region, status, callback));
    }

    @Override
    public void postVisitRecordDetail(String detailId, SimpleCallBack<HttpResultBean> callback) {
        addDisposable(visitRecordModel.postVisitRecordDetail(detailId, callback));
    }
}
