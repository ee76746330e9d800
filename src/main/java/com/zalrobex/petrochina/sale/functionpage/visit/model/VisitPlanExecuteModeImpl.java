/*
 * Forwards plan execution paging and shop visit config requests to homeApi for the plan execute
 * screen. Each returns the Disposable that cancels the request.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.model;

import com.zalrobex.petrochina.sale.functionpage.visit.contract.VisitPlanExecuteContract;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.HttpUtils;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

public class VisitPlanExecuteModeImpl implements VisitPlanExecuteContract.Model{

    @Override
    public Disposable postVisitPlanExecute(long planId, int pageNum, int pageSize, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().homeApi.postVisitPlanExecute(planId,pageNum,pageSize,callBack);
    }

    @Override
    public Disposable postShopVisitConfig(String shopCode, String userCode, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().homeApi.postShopVisitConfig(shopCode,userCode,callBack);
    }
}
