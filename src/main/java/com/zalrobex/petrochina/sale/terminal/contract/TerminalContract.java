/*
 * Defines the two layers for the marketing terminal feature: a Model that starts each request and
 * a Presenter that exposes the same operations to callers. Both interfaces list the same
 * operations with the same parameter lists. Results come back only through the
 * SimpleCallBack<HttpResultBean> argument, never as a return value. The Model returns an RxJava
 * Disposable for each call, which can be disposed to stop it. The Presenter returns void, so a
 * caller going through the Presenter gets no handle for cancelling.
 */
package com.zalrobex.petrochina.sale.terminal.contract;

import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

import java.io.File;

/**
 * description 营销终端
 */
public interface TerminalContract {

    /**
     * Each method starts one request and hands back its Disposable. The callback receives the
     * HttpResultBean or the failure.
     */
    interface Model {

        /**
         * Lists terminals filtered by region, keyword and type, all passed as strings.
         */
        Disposable getTerminalList(String regionId, String keyword, String type, SimpleCallBack<HttpResultBean> callBack);

        Disposable getTerminalStoresDetails(String storeId, SimpleCallBack<HttpResultBean> callBack);

        Disposable getTerminalInventoryDetails(String terminalId, String productId, SimpleCallBack<HttpResultBean> callBack);

        Disposable getTerminalEmployeeInfo(String terminalId, String keyword, SimpleCallBack<HttpResultBean> callBack);

        /**
         * The time range and keyword are passed as strings with no format check at this layer.
         */
        Disposable getTerminalRedEnvelopeReceiveInfo(String terminalId, String startTime, String endTime, String keyword, SimpleCallBack<HttpResultBean> callBack);

        Disposable getDealerActivityList(String dealerId, String startTime, String endTime, SimpleCallBack<HttpResultBean> callBack);

        Disposable getDealerMarketingManagement(SimpleCallBack<HttpResultBean> callBack);

        /**
         * Year, month and type are strings, so any number formatting is up to the caller.
         */
        Disposable getDealerMarketingManagementJournalAccount(String dealerId, String year, String month, String type, SimpleCallBack<HttpResultBean> callBack);

        /**
         * Takes a parentId, so it fetches one level of regions at a time. A nested address picker
         * calls it again for each level it opens.
         */
        Disposable getRegionList(String parentId, SimpleCallBack<HttpResultBean> callBack);

        /**
         * 编辑门店基本信息
         */
        Disposable getEditStoresBasicInfo(String storeId, String storeName, String contactName, String contactPhone, String address,
                                          String businessHours, File file,String remark, SimpleCallBack<HttpResultBean> callBack);

        /**
         * Filters a dealer's propaganda items by keyword.
         */
        Disposable getPropagandaManagementList(String dealerId, String keyword, SimpleCallBack<HttpResultBean> callBack);

        Disposable getPropagandaManagementEditingAndDetails(String id, SimpleCallBack<HttpResultBean> callBack);

        /**
         * Takes a File next to the text content. The File is forwarded as given.
         */
        Disposable getEditorPropagandaManagement(String id, File file, String content, SimpleCallBack<HttpResultBean> callBack);

        /**
         * These three calls have no filter arguments. Only the two index calls take no input at
         * all, and postAcviteDetail takes a numeric activity id rather than a string.
         */
        Disposable postTerminalDealerIndex(SimpleCallBack<HttpResultBean> callBack);

        Disposable postTerminalStoreIndex(SimpleCallBack<HttpResultBean> callBack);

        /**
         * The only operation keyed by a long instead of a String id.
         */
        Disposable postAcviteDetail(long activityId, SimpleCallBack<HttpResultBean> callBack);

    }

    /**
     * Mirrors Model one for one, but each method returns void. The outcome is reported only
     * through the callback.
     */
    interface Presenter {

        void getTerminalList(String regionId, String keyword, String type, SimpleCallBack<HttpResultBean> callBack);

        void getTerminalStoresDetails(String storeId, SimpleCallBack<HttpResultBean> callBack);

        void getTerminalInventoryDetails(String terminalId, String productId, SimpleCallBack<HttpResultBean> callBack);

        void getTerminalEmployeeInfo(String terminalId, String keyword, SimpleCallBack<HttpResultBean> callBack);

        void getTerminalRedEnvelopeReceiveInfo(String terminalId, String startTime, String endTime, String keyword, SimpleCallBack<HttpResultBean> callBack);

        void getDealerActivityList(String dealerId, String startTime, String endTime, SimpleCallBack<HttpResultBean> callBack);

        void getDealerMarketingManagement(SimpleCallBack<HttpResultBean> callBack);

        void getDealerMarketingManagementJournalAccount(String dealerId, String year, String month, String type, SimpleCallBack<HttpResultBean> callBack);

        void getRegionList(String parentId, SimpleCallBack<HttpResultBean> callBack);

        /**
         * The parameter order must match the Model version exactly, since both pass plain strings.
         * A swapped argument would compile and still send wrong data.
         */
        void getEditStoresBasicInfo(String storeId, String storeName, String contactName, String contactPhone, String address,
                                    String businessHours, File file,String remark ,SimpleCallBack<HttpResultBean> callBack);

        void getPropagandaManagementList(String dealerId, String keyword, SimpleCallBack<HttpResultBean> callBack);

        void getPropagandaManagementEditingAndDetails(String id, SimpleCallBack<HttpResultBean> callBack);

        /**
         * Same arguments as the Model version. The File and content are passed through together.
         */
        void getEditorPropagandaManagement(String id, File file, String content, SimpleCallBack<HttpResultBean> callBack);

        void postTerminalDealerIndex(SimpleCallBack<HttpResultBean> callBack);

        void postTerminalStoreIndex(SimpleCallBack<HttpResultBean> callBack);

        /**
         * Takes the same long activity id as the Model method.
         */
        void postAcviteDetail(long activityId, SimpleCallBack<HttpResultBean> callBack);

    }
}
