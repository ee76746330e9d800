package com.zalrobex.petrochina.sale.functionpage.visit.contract;

import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

/**
 * Contract for the visit plan list. Plans are handled by a long id, while orgId is a String.
 */
public interface VisitPlanListContract {
    /**
     * Each call returns a Disposable, so that list loading, delete, detail and execute requests
     * can be cancelled separately.
     */
    interface Model {
        /**
         * 计划拜访
         *
         * @param orgId       单位Id
         * @param pageNum     当前页码
         * @param pageSize    页面大小
         * @param callBack    请求回调
         */
        Disposable postVisitPlanList(String orgId, int pageNum, int pageSize, SimpleCallBack<HttpResultBean> callBack);

        /**
         * 删除拜访计划
         *
         * @param id       计划Id
         * @param callBack 请求回调
         */
        Disposable postDeleteVisitPlan(long id, SimpleCallBack<HttpResultBean> callBack);
        /**
         * 获取单个拜访计划详情
         *
         * @param id       计划Id
         * @param callBack 请求回调
         */
        Disposable postObtainSingleVisitPlanInfo(long id, SimpleCallBack<HttpResultBean> callBack);
        /**
         * 执行拜访计划
         *
         * @param id       计划Id
         * @param callBack 请求回调
         */
        Disposable postExecuteVisitPlan(long id, SimpleCallBack<HttpResultBean> callBack);
    }

    interface Presenter {
        /**
         * pageNum and pageSize are passed through unchanged, and the model decides what value the
         * first page uses.
         */
        void postVisitPlanList(String orgId, int pageNum, int pageSize, SimpleCallBack<HttpResultBean> callBack);

        void postDeleteVisitPlan(long id, SimpleCallBack<HttpResultBean> callBack);

        void postObtainSingleVisitPlanInfo(long id, SimpleCallBack<HttpResultBean> callBack);

        /**
         * Executes the plan with the given id, and the result arrives only through callBack.
         */
        void postExecuteVisitPlan(long id, SimpleCallBack<HttpResultBean> callBack);
    }
}
