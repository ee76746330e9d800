/*
 * Sends the visit-plan list screen's requests to one VisitPlanListModeImpl: searching plans by
 * name, starting, deleting, and loading a single plan. Each method passes its arguments and
 * callback through and registers the model's return value with addDisposable.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.presenter;

import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.visit.contract.VisitPlanListContract;
import com.zalrobex.petrochina.sale.functionpage.visit.model.VisitPlanListModeImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

public class VisitPlanListPresenterImpl extends BasePresent implements VisitPlanListContract.Presenter {
    private VisitPlanListModeImpl visitPlanListMode = new VisitPlanListModeImpl();

    /**
     * The name filter and paging values go to the model unchanged.
     */
    @Override
    public void postVisitPlanList(String planName, int pageNum, int pageSize, SimpleCallBack<HttpResultBean> callback) {
        addDisposable(visitPlanListMode.postVisitPlanList(planName, pageNum, pageSize, callback));
    }

    /**
     * This method and the two below take only a long planId plus the callback.
     */
    @Override
    public void postExecuteVisitPlan(long planId, SimpleCallBack<HttpResultBean> callback) {
        addDisposable(visitPlanListMode.postExecuteVisitPlan(planId, callback));
    }

    @Override
    public void postDeleteVisitPlan(long planId, SimpleCallBack<HttpResultBean> callback) {
        addDisposable(visitPlanListMode.postDeleteVisitPlan(planId, callback));
    }

    @Override
    public void postObtainSingleVisitPlanInfo(long planId, SimpleCallBack<HttpResultBean> callback) {
        addDisposable(visitPlanListMode.postObtainSingleVisitPlanInfo(planId, callback));
    }
}
