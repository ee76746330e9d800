/*
 * Declares the request contract for a screen of paged counts. Each Model method sends one request
 * filtered by page, time window, organisation code and link type, and returns an RxJava Disposable
 * that the caller can dispose to cancel it. Each Presenter method takes the same arguments but
 * returns nothing, so its results reach the caller only through the SimpleCallBack.
 */
package com.zalrobex.petrochina.sale.functionpage.maketdata.contract;

import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

public interface JuanContract {


    /**
     * The declared return is the Disposable of the request just started, so the owner can cancel
     * it while it is in flight; the data itself arrives through callBack.
     */
    interface Model {

        /**
         * 获取游戏卷
         */
        Disposable postJuan(int pageNum, String startTime, String endTime, String orgCode, String linkType, final SimpleCallBack<HttpResultBean> callBack);

        /**
         * 获取加油员数量统计
         */
        Disposable postOilNum(int pageNum, String startTime, String endTime, String orgCode, String linkType, final SimpleCallBack<HttpResultBean> callBack);

        /**
         * 获取经销商数量统计
         */
        Disposable postSaleNum(int pageNum, String startTime, String endTime, String orgCode, String linkType, final SimpleCallBack<HttpResultBean> callBack);

        /**
         * 获取终端Terminal数量统计
         */
        Disposable postTerminalNum(int pageNum, String startTime, String endTime, String orgCode, String linkType, final SimpleCallBack<HttpResultBean> callBack);

    }


    interface Presenter {

        /**
         * 游戏卷
         */
        void postJuan(int pageNum, String startTime, String endTime, String orgCode, String linkType, final SimpleCallBack<HttpResultBean> callBack);

        /**
         * Takes the same filters and paging as postJuan; only the counted subject differs.
         */
        void postOilNum(int pageNum, String startTime, String endTime, String orgCode, String linkType, final SimpleCallBack<HttpResultBean> callBack);

        void postSaleNum(int pageNum, String startTime, String endTime, String orgCode, String linkType, final SimpleCallBack<HttpResultBean> callBack);

        void postTerminalNum(int pageNum, String startTime, String endTime, String orgCode, String linkType, final SimpleCallBack<HttpResultBean> callBack);
    }

}
