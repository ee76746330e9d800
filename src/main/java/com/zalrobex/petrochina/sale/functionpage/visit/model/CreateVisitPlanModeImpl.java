/*
 * Serves the create and edit visit plan screen by handing each request to the shared HttpUtils
 * instance. Each method passes its arguments through unchanged and in order, and returns the
 * Disposable so the caller can cancel the request. Results come back only through callBack.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.model;

import com.zalrobex.petrochina.sale.functionpage.visit.contract.CreateVisitPlanContract;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.HttpUtils;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CreateVisitPlanModeImpl implements CreateVisitPlanContract.Model {

    /**
     * Paged shop search; the argument list matches ShopListModeImpl.postShopList and goes to the
     * same homeApi call.
     */
    @Override
    public Disposable postShopList(String shopName, String typeCode, String shopCode, String gisAddress, long areaId, int pagenum, int pagesize, long planId, long recordId, String distance, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().homeApi.postShopList(shopName,typeCode, shopCode, gisAddress, areaId, pagenum, pagesize , planId , recordId ,distance,callBack);
    }
    /**
     * The only call here sent to materialApi rather than homeApi, and under the different method
     * name postArea.
     */
    @Override
    public Disposable getArea(String userId,SimpleCallBack<HttpResultBean> callBack){
        return HttpUtils.getInstance().materialApi.postArea(userId,callBack);
    }
    /**
     * Creates a plan from an area code, a memo, the submitting user and parallel lists of shop and
     * user codes.
     */
    @Override
    public Disposable postCommitVisitPlan(String areaCode, String memo, String userId, List<String> shopCodes, List<String> uerCodes,SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().homeApi.postCommitVisitPlan(areaCode,memo,userId,shopCodes,uerCodes,callBack);
    }

    /**
     * Same fields as postCommitVisitPlan plus planId, which picks the existing plan to change.
     */
    @Override
    public Disposable postModityVisitPlan(long planId,String areaCode,String memo,String userId,List<String>shopCode,List<String>ueserCodes, SimpleCallBack<HttpResultBean> callBack){
        return HttpUtils.getInstance().homeApi.postModityVisitPlan(planId,areaCode,memo,userId,shopCode,ueserCodes,callBack);
    }
}
