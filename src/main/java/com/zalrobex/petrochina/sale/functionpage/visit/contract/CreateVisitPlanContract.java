/*
 * Declares the two layers behind creating or editing a visit plan: paged shop search, lookup of
 * the next level of areas, committing a new plan and modifying an existing one. Each Model method
 * starts a request and returns an RxJava Disposable, so the caller can cancel it. The matching
 * Presenter method takes the same arguments and returns void. Results come back through a
 * SimpleCallBack typed on HttpResultBean.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.contract;

import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

import java.util.List;

public interface CreateVisitPlanContract {


    /**
     * Each request returns its Disposable, which the holder should dispose when its screen goes
     * away so that the callback does not fire late.
     */
    interface Model {
        /**
         * 根据门店名称查询所有门店列表
         *
         * @param callBack    请求回调
         */
        Disposable postShopList(String orgId, String provinceCode, String cityCode, String regionCode, long userId, int pageNum, int pageSize, long planId, long shopId, String storeName, SimpleCallBack<HttpResultBean> callBack);

        /**
         * 查询三级地址列表
         *
         * @param parentCode 上级code
         * @param callBack   请求回调
         */
        Disposable getArea(String parentCode, SimpleCallBack<HttpResultBean> callBack);

        /**
         * 计划拜访 - 新建拜访计划
         */
        Disposable postCommitVisitPlan(String visitOrgName, String planVisitStartTime, String planVisitStopTime, List<String> visitPlanItemDto, List<String> visitTaskDtoList, SimpleCallBack<HttpResultBean> callBack);


        /**
         * 计划拜访 - 修改拜访计划
         */
        Disposable postModityVisitPlan(long id, String visitOrgName, String planVisitStartTime, String planVisitStopTime, List<String> visitPlanItemDto, List<String> visitTaskDtoList, SimpleCallBack<HttpResultBean> callBack);
    }

    /**
     * Each Model method has a Presenter method here with the same name and parameter order. A
     * signature change on one side needs the same change on the other.
     */
    interface Presenter {

        void postShopList(String orgId, String provinceCode, String cityCode, String regionCode, long userId, int pageNum, int pageSize, long planId, long shopId, String storeName, SimpleCallBack<HttpResultBean> callBack);

        void getArea(String parentCode, SimpleCallBack<HttpResultBean> callBack);

        void postCommitVisitPlan(String visitOrgName, String planVisitStartTime, String planVisitStopTime, List<String> visitPlanItemDto, List<String> visitTaskDtoList, SimpleCallBack<HttpResultBean> callBack);

        /**
         * Takes the same arguments as postCommitVisitPlan, plus a leading plan id that selects the
         * existing plan to change.
         */
        void postModityVisitPlan(long id, String visitOrgName, String planVisitStartTime, String planVisitStopTime, List<String> visitPlanItemDto, List<String> visitTaskDtoList, SimpleCallBack<HttpResultBean> callBack);
    }

}
