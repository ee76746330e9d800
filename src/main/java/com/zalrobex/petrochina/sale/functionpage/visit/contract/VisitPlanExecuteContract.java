/*
 * Declares the layers used when executing a visit plan: fetching the configuration for a chosen
 * visit type and fetching a shop's extra info. Model calls return a cancellable Disposable, and
 * Presenter calls mirror them with void returns.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.contract;

import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

public interface VisitPlanExecuteContract {

    /**
     * Per the doc below, the type argument is one of the values 1, 2 or 3, and planId is a numeric
     * long rather than a string.
     */
    interface Model {
        /**
         * 门店多方式拜访配置
         *
         * @param planId   拜访计划Id
         * @param type     拜访方式（1.VMT，2.拜访签到，3.进销存模式）
         * @param callBack 请求回调
         */
        Disposable postVisitPlanExecute(long planId, int type, int status, SimpleCallBack<HttpResultBean> callBack);

        /**
         * 门店- 更多信息接口
         *
         * @param shopId    门店Id
         * @param visitType 类型：SH：合伙人，ZD：终端
         */
        Disposable postShopVisitConfig(String shopId, String visitType, SimpleCallBack<HttpResultBean> callBack);
    }

    interface Presenter {

        void postVisitPlanExecute(long planId, int type, int status, SimpleCallBack<HttpResultBean> callBack);

        void postShopVisitConfig(String shopId, String visitType, SimpleCallBack<HttpResultBean> callBack);
    }
}
