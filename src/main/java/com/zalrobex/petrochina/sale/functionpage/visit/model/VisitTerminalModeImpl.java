/*
 * Forwards visit terminal requests to homeApi: a paged list and two calls keyed by the device's
 * MAC address. Each returns the Disposable that cancels the request.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.model;

import com.zalrobex.petrochina.sale.functionpage.visit.contract.VisitTerminalContract;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.HttpUtils;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

public class VisitTerminalModeImpl implements VisitTerminalContract.Model {
    @Override
    public Disposable visitTerminal(int pageindex, int pagesize, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().homeApi.postVisitTerminal(pageindex, pagesize, callBack);
    }


    /**
     * 拜访机信息详情
     *
     * @param macAddress
     * @param callBack
     * @return
     */
    @Override
    public Disposable postVisitTerminalInfo(String macAddress, SimpleCallBack<HttpResultBean> callBack) {
        // The macAddress string is sent as given, so its format must already match what the server
        // expects.
        return HttpUtils.getInstance().homeApi.postVisitTerminalInfo(macAddress, callBack);
    }


    /**
     * 机器绑定确认
     *
     * @param macAddress
     * @param callBack
     * @return
     */
    @Override
    public Disposable postVisitTerminalInfoConfirm(String macAddress, SimpleCallBack<HttpResultBean> callBack) {
        // Sends the same macAddress key as postVisitTerminalInfo, so the caller normally already
        // has the address from the terminal info lookup.
        return HttpUtils.getInstance().homeApi.postVisitTerminalInfoConfirm(macAddress, callBack);
    }
}
