package com.zalrobex.petrochina.sale.functionpage.visit.contract;

import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

public interface VisitRecordContract {
    /**
     * Both requests take their ids as strings. postVisitRecord combines seven string filters with
     * integer paging, and its doc lists only some of those parameters.
     */
    interface Model {
        /**
         * 门店列表数据
         *
         * @param pageNum    当前页码
         * @param pageSize   页面大小
         * @param storeName  门店名称
         * @param callBack   请求回调
         */
        Disposable postVisitRecord(String visitId, String creater, String shopId, int pageNum, int pageSize, String visitTime, String userId, String storeName, String visitCode, SimpleCallBack<HttpResultBean> callBack);

        /**
         * 获取拜访记录详情
         *
         * @param recordId 拜访记录Id
         * @param callBack 请求回调
         */
        Disposable postVisitRecordDetail(String recordId, SimpleCallBack<HttpResultBean> callBack);
    }

    /**
     * These methods mirror the Model methods one for one but return nothing, leaving any
     * cancellation to the implementation.
     */
    interface Presenter{

        //拜访记录列表
        void postVisitRecord(String visitId, String creater, String shopId, int pageNum, int pageSize, String visitTime, String userId, String storeName, String visitCode, SimpleCallBack<HttpResultBean> callBack);

        //拜访记录详情
        void postVisitRecordDetail(String recordId, SimpleCallBack<HttpResultBean> callBack);
    }
}
