/*
 * Forwards each terminal and dealer request of the contract to one TerminalModelImpl and registers
 * whatever each model call returns. The presenter keeps no state beyond the model and passes the
 * caller's callback through unchanged, so results and failures reach the view only through that
 * callback. Every method has the same shape: call the model with the arguments in the same order,
 * then hand the result to addDisposable.
 */
package com.zalrobex.petrochina.sale.terminal.presenter;

import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;
import com.zalrobex.petrochina.sale.terminal.contract.TerminalContract;
import com.zalrobex.petrochina.sale.terminal.model.TerminalModelImpl;

import java.io.File;

/**
 * Hands every terminal request to the model and registers it with BasePresent, so that detachV
 * cancels the requests still in flight.
 */
public class TerminalPresenterImpl extends BasePresent implements TerminalContract.Presenter {
    /**
     * Created once in the constructor and shared by all calls; it is final, so it is never
     * replaced.
     */
    private final TerminalModelImpl terminalModel;

    public TerminalPresenterImpl() {
        this.terminalModel = new TerminalModelImpl();
    }

    /**
     * regionId, keyword and type are all Strings, so swapping two of them still compiles; keep the
     * order the model expects.
     */
    @Override
    public void getTerminalList(String regionId, String keyword, String type, SimpleCallBack<HttpResultBean> callBack) {
        addDisposable(terminalModel.getTerminalList(regionId, keyword, type, callBack));
    }

    @Override
    public void getTerminalStoresDetails(String storeId, SimpleCallBack<HttpResultBean> callBack) {
        addDisposable(terminalModel.getTerminalStoresDetails(storeId, callBack));
    }

    @Override
    public void getTerminalInventoryDetails(String terminalId, String productId, SimpleCallBack<HttpResultBean> callBack) {
        addDisposable(terminalModel.getTerminalInventoryDetails(terminalId, productId, callBack));
    }

    @Override
    public void getTerminalEmployeeInfo(String terminalId, String keyword, SimpleCallBack<HttpResultBean> callBack) {
        addDisposable(terminalModel.getTerminalEmployeeInfo(terminalId, keyword, callBack));
    }

    /**
     * startTime, endTime and keyword go to the model as text in this order. Nothing here checks
     * that startTime comes before endTime.
     */
    @Override
    public void getTerminalRedEnvelopeReceiveInfo(String terminalId, String startTime, String endTime, String keyword, SimpleCallBack<HttpResultBean> callBack) {
        addDisposable(terminalModel.getTerminalRedEnvelopeReceiveInfo(terminalId, startTime, endTime, keyword, callBack));
    }

    @Override
    public void getDealerActivityList(String dealerId, String startTime, String endTime, SimpleCallBack<HttpResultBean> callBack) {
        addDisposable(terminalModel.getDealerActivityList(dealerId, startTime, endTime, callBack));
    }

    @Override
    public void getDealerMarketingManagement(SimpleCallBack<HttpResultBean> callBack) {
        addDisposable(terminalModel.getDealerMarketingManagement(callBack));
    }

    /**
     * year, month and type are text passed without range checks, so a month such as "13" reaches
     * the model unchanged.
     */
    @Override
    public void getDealerMarketingManagementJournalAccount(String dealerId, String year, String month, String type, SimpleCallBack<HttpResultBean> callBack) {
        addDisposable(terminalModel.getDealerMarketingManagementJournalAccount(dealerId, year, month, type, callBack));
    }

    @Override
    public void getRegionList(String parentId, SimpleCallBack<HttpResultBean> callBack) {
        addDisposable(terminalModel.getRegionList(parentId, callBack));
    }

    /**
     * Eight positional arguments, seven of them Strings, go straight to the model. The file is
     * passed as given, with no null or existence check here.
     */
    @Override
    public void getEditStoresBasicInfo(String storeId, String storeName, String contactName, String contactPhone, String address,
                                       String businessHours, File file, String remark, SimpleCallBack<HttpResultBean> callBack) {
        addDisposable(terminalModel.getEditStoresBasicInfo(storeId, storeName, contactName, contactPhone, address, businessHours, file, remark, callBack));
    }

    @Override
    public void getPropagandaManagementList(String dealerId, String keyword, SimpleCallBack<HttpResultBean> callBack) {
        addDisposable(terminalModel.getPropagandaManagementList(dealerId, keyword, callBack));
    }

    @Override
    public void getPropagandaManagementEditingAndDetails(String id, SimpleCallBack<HttpResultBean> callBack) {
        addDisposable(terminalModel.getPropagandaManagementEditingAndDetails(id, callBack));
    }

    /**
     * id, file and content reach the model unchanged and in the same order.
     */
    @Override
    public void getEditorPropagandaManagement(String id, File file, String content, SimpleCallBack<HttpResultBean> callBack) {
        addDisposable(terminalModel.getEditorPropagandaManagement(id, file, content, callBack));
    }

    @Override
    public void postTerminalDealerIndex(SimpleCallBack<HttpResultBean> callBack) {
        addDisposable(terminalModel.postTerminalDealerIndex(callBack));
    }

    @Override
    public void postTerminalStoreIndex(SimpleCallBack<HttpResultBean> callBack) {
        addDisposable(terminalModel.postTerminalStoreIndex(callBack));
    }

    /**
     * The only method here that takes a numeric id: activityId is a long, while every other id in
     * this class is a String.
     */
    @Override
    public void postAcviteDetail(long activityId, SimpleCallBack<HttpResultBean> callBack) {
        addDisposable(terminalModel.postAcviteDetail(activityId, callBack));
    }
}
