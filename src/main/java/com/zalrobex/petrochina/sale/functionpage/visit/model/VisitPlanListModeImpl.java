/*
 * Backs the visit plan list by forwarding list, execute, delete and single-plan lookups to
 * homeApi. All three single-plan calls are keyed by recordId alone, and each returns a cancellable
 * Disposable.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.model;

import com.zalrobex.petrochina.sale.functionpage.visit.contract.VisitPlanListContract;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.HttpUtils;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

public class VisitPlanListModeImpl implements VisitPlanListContract.Model{

    @Override
    public Disposable postVisitPlanList(String userCode, int pageNum, int pageSize, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().homeApi.postVisitPlanList(userCode,pageNum,pageSize,callBack);
    }

    @Override
    public Disposable postExecuteVisitPlan(long recordId, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().homeApi.postExecuteVisitPlan(recordId,callBack);
    }

    @Override
    public Disposable postDeleteVisitPlan(long recordId, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().homeApi.postDeleteVisitPlan(recordId,callBack);
    }

    @Override
    public Disposable postObtainSingleVisitPlanInfo(long recordId, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().homeApi.postObtainSingleVisitPlanInfo(recordId,callBack);
    }
}
