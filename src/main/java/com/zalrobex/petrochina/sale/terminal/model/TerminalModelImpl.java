/*
 * Implements the terminal Model by forwarding every call to the terminalApi object held by the
 * instance returned from HttpUtils.getInstance(). Each method passes its arguments unchanged and
 * in the same order, and returns whatever Disposable that call gives back. The class keeps no
 * fields or state, so it adds no caching, validation or threading of its own. Callers get results
 * only through the SimpleCallBack they pass in.
 */
package com.zalrobex.petrochina.sale.terminal.model;

import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.HttpUtils;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.terminal.contract.TerminalContract;

import io.reactivex.disposables.Disposable;

import java.io.File;

/**
 * It has no state, so a new instance behaves exactly like any other.
 */
public class TerminalModelImpl implements TerminalContract.Model {

    /**
     * A Model get name maps to a post name on terminalApi. This pattern holds for every method
     * here.
     */
    @Override
    public Disposable getTerminalList(String regionId, String keyword, String type, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().terminalApi.postTerminalList(regionId, keyword, type, callBack);
    }

    @Override
    public Disposable getTerminalStoresDetails(String storeId, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().terminalApi.postTerminalStoresDetails(storeId, callBack);
    }

    /**
     * Arguments go through in declared order. Both ids are strings, so a swap would not be caught
     * at compile time.
     */
    @Override
    public Disposable getTerminalInventoryDetails(String terminalId, String productId, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().terminalApi.postTerminalInventoryDetails(terminalId, productId, callBack);
    }

    @Override
    public Disposable getTerminalEmployeeInfo(String terminalId, String keyword, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().terminalApi.postTerminalEmployeeInfo(terminalId, keyword, callBack);
    }

    /**
     * The time range and keyword are forwarded untouched. Any formatting must happen before this
     * call.
     */
    @Override
    public Disposable getTerminalRedEnvelopeReceiveInfo(String terminalId, String startTime, String endTime, String keyword, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().terminalApi.postTerminalRedEnvelopeReceiveInfo(terminalId, startTime, endTime, keyword, callBack);
    }

    @Override
    public Disposable getDealerActivityList(String dealerId, String startTime, String endTime, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().terminalApi.postDealerActivityList(dealerId, startTime, endTime, callBack);
    }

    /**
     * Takes no filter, so the request carries nothing beyond the callback.
     */
    @Override
    public Disposable getDealerMarketingManagement(SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().terminalApi.postDealerMarketingManagement(callBack);
    }

    /**
     * Year, month and type pass straight through as strings.
     */
    @Override
    public Disposable getDealerMarketingManagementJournalAccount(String dealerId, String year, String month, String type, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().terminalApi.postDealerMarketingManagementJournalAccount(dealerId, year, month, type, callBack);
    }

    /**
     * Returns one level of regions under parentId per call.
     */
    @Override
    public Disposable getRegionList(String parentId, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().terminalApi.postRegionList(parentId, callBack);
    }

    /**
     * The File and remark are forwarded as given. Their position between businessHours and the
     * callback must match the terminalApi signature.
     */
    @Override
    public Disposable getEditStoresBasicInfo(String storeId, String storeName, String contactName, String contactPhone, String address, String businessHours, File file,String remark, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().terminalApi.postEditStoresBasicInfo(storeId, storeName, contactName, contactPhone, address, businessHours, file,remark, callBack);
    }

    @Override
    public Disposable getPropagandaManagementList(String dealerId, String keyword, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().terminalApi.postPropagandaManagementList(dealerId, keyword, callBack);
    }

    /**
     * The single id is passed unchanged to the details request.
     */
    @Override
    public Disposable getPropagandaManagementEditingAndDetails(String id, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().terminalApi.postPropagandaManagementEditingAndDetails(id, callBack);
    }

    /**
     * The File and content go together into one request.
     */
    @Override
    public Disposable getEditorPropagandaManagement(String id, File file, String content, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().terminalApi.postEditorPropagandaManagement(id, file, content, callBack);
    }

    /**
     * Already named post here, so the name is the same on both sides.
     */
    @Override
    public Disposable postTerminalDealerIndex(SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().terminalApi.postTerminalDealerIndex(callBack);
    }

    /**
     * The only forwarded id that is a long, carried as is.
     */
    @Override
    public Disposable postAcviteDetail(long activityId, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().terminalApi.postAcviteDetail(activityId, callBack);
    }

    /**
     * Declared after postAcviteDetail. The order inside the class has no effect on behaviour.
     */
    @Override
    public Disposable postTerminalStoreIndex(SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().terminalApi.postTerminalStoreIndex(callBack);
    }
}
