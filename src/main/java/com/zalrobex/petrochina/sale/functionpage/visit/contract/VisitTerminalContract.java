/*
 * Declares the layers for visiting a terminal: loading its info, confirming or editing that info,
 * and starting a visit in a chosen execution mode. Each Model call returns a cancellable
 * Disposable, the Presenter counterparts return void, and results arrive through SimpleCallBack.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.contract;

import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

public interface VisitTerminalContract {
    /**
     * The Presenter is declared before the Model here. Each of its methods still matches a Model
     * method by name and argument positions.
     */
    interface Presenter {
        void postVisitTerminalInfo(String id, SimpleCallBack<HttpResultBean> callBack);

        void postVisitTerminalInfoConfirm(String id, SimpleCallBack<HttpResultBean> callBack);

        void visitTerminal(int type, int mode, SimpleCallBack<HttpResultBean> callBack);
    }

    /**
     * visitTerminal takes two ints rather than string ids. Per its doc, the first is the execution
     * mode, with values 1 to 3.
     */
    interface Model {
        /**
         * 终端信息
         *
         * @param id       终端Id
         * @param callBack 请求回调
         */
        Disposable postVisitTerminalInfo(String id, SimpleCallBack<HttpResultBean> callBack);

        /**
         * 终端信息确认/修改
         *
         * @param id           拜访任务Id
         * @param callBack     请求回调
         */
        Disposable postVisitTerminalInfoConfirm(String id, SimpleCallBack<HttpResultBean> callBack);

        /**
         * VMT
         *
         * @param visitType   执行方式（1.VMT，2.拜访签到，3.进销存模式）
         * @param visitTaskId 拜访任务Id
         * @param callBack    请求回调
         */
        Disposable visitTerminal(int visitType, int visitTaskId, SimpleCallBack<HttpResultBean> callBack);
    }
}
