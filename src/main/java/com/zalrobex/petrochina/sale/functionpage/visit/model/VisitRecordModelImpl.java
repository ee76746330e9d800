/*
 * Fetches visit records for the record screen through homeApi: a filtered, paged list and a single
 * record's detail. Each returns the request's Disposable.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.model;

import com.zalrobex.petrochina.sale.functionpage.visit.contract.VisitRecordContract;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.HttpUtils;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

public class VisitRecordModelImpl implements VisitRecordContract.Model{
    @Override
    public Disposable postVisitRecord(String shopCode,String userCode,String visitCode,int pageindex,int pagesize,String startTime,String endTime,String visitType,String order,SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().homeApi.postVisitRecord(shopCode,userCode,visitCode,pageindex,pagesize,startTime,endTime,visitType,order,callBack);
    }

    @Override
    public Disposable postVisitRecordDetail(String visitCode, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().homeApi.postVisitRecordDetail(visitCode,callBack);
    }

}
