/*
 * Declares the Model and Presenter pair for material and visit lists. It has paged list requests
 * filtered by time window, organisation code, search text and link type, plus an unpaged request
 * for the material names used as a filter. Model methods return an RxJava Disposable for
 * cancelling the request; Presenter methods return nothing and deliver results through the
 * SimpleCallBack. In PromotionFragment the id picked from the name list is fed back into the
 * material list request as materielId.
 */
package com.zalrobex.petrochina.sale.functionpage.maketdata.contract;

import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

public interface MeterielContract {


    /**
     * postMaterielNameList is the only Model method without pageNum, so its answer is a single
     * unpaged list. postMaterielList alone adds a materielId filter on top of the shared filters.
     */
    interface Model {

        /**
         * 获取物料列表
         */
        Disposable postMaterielList(int pageNum, String startTime, String endTime, String orgCode, String querry, String linkType, long materielId, final SimpleCallBack<HttpResultBean> callBack);

        /**
         * 获取物料名字
         */
        Disposable postMaterielNameList(String startTime, String endTime, String orgCode, String querry, String linkType, final SimpleCallBack<HttpResultBean> callBack);


        /**
         * 拜访记录列表
         */
        Disposable postVisitList(int pageNum, String startTime, String endTime, String orgCode, String querry, String linkType, final SimpleCallBack<HttpResultBean> callBack);

        /**
         * 物料新增列表
         */
        Disposable postNewPromotion(int pageNum, String startTime, String endTime, String orgCode, String querry, String linkType, final SimpleCallBack<HttpResultBean> callBack);

    }


    /**
     * Mirrors Model argument for argument but drops the Disposable return, so a caller of the
     * Presenter cannot cancel a request directly.
     */
    interface Presenter {

        /**
         * 物料列表
         */
        void postMaterielList(int pageNum, String startTime, String endTime, String orgCode, String querry, String linkType, long materielId, final SimpleCallBack<HttpResultBean> callBack);


        /**
         * 获取物料名称列表
         */
        void postMaterielNameList(String startTime, String endTime, String orgCode, String querry, String linkType, final SimpleCallBack<HttpResultBean> callBack);

        /**
         * 我的拜访
         */
        void postVisitList(int pageNum, String startTime, String endTime, String orgCode, String querry, String linkType, final SimpleCallBack<HttpResultBean> callBack);

        /**
         * 物料新增
         */
        void postNewPromotion(int pageNum, String startTime, String endTime, String orgCode, String querry, String linkType, final SimpleCallBack<HttpResultBean> callBack);
    }

}
