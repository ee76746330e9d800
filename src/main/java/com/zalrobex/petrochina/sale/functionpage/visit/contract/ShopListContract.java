/*
 * Declares the model and presenter layers for the shop list screen: a per-shop extra-info lookup
 * and a paged, filterable shop search. Model methods return a Disposable for cancelling the
 * request, Presenter methods return void, and both report through SimpleCallBack.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.contract;

import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

public interface ShopListContract {
    /**
     * postShopList has the same parameter list as the one in CreateVisitPlanContract.Model, so one
     * implementation can serve both contracts.
     */
    interface Model {

        /**
         * 门店- 更多信息接口
         *
         * @param terminal 门店Id
         * @param type     类型：SH：合伙人，ZD：终端
         */
        Disposable postShopVisitConfig(String terminal, String type, SimpleCallBack<HttpResultBean> callBack);

        /**
         * @param orgId       单位Id
         * @param storeName   门店名称
         * @param pageNum     当前页码
         * @param pageSize    页面大小
         * @param callBack    请求回调
         */
        Disposable postShopList(String orgId, String provinceCode, String cityCode, String regionCode, long userId, int pageNum, int pageSize, long planId, long shopId, String storeName, SimpleCallBack<HttpResultBean> callBack);

    }

    /**
     * Each method here mirrors the Model method of the same name, argument for argument, but hands
     * back no Disposable.
     */
    interface Presenter {

        void postShopVisitConfig(String terminal, String type, SimpleCallBack<HttpResultBean> callBack);

        void postShopList(String orgId, String provinceCode, String cityCode, String regionCode, long userId, int pageNum, int pageSize, long planId, long shopId, String storeName, SimpleCallBack<HttpResultBean> callBack);

    }
}
