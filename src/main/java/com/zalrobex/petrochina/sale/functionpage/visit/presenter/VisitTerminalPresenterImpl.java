/*
 * Sends terminal-visit requests to one VisitTerminalModeImpl: a paged list, one terminal's info,
 * and confirming that info. Each call registers the model's return value with addDisposable and
 * reports back through the callback.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.presenter;

import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.visit.contract.VisitTerminalContract;
import com.zalrobex.petrochina.sale.functionpage.visit.model.VisitTerminalModeImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

public class VisitTerminalPresenterImpl extends BasePresent implements VisitTerminalContract.Presenter {
    private VisitTerminalModeImpl visitTerminalMode = new VisitTerminalModeImpl();

    /**
     * The only request here with paging and no identifier.
     */
    @Override
    public void visitTerminal(int pageNum, int pageSize, SimpleCallBack<HttpResultBean> callback) {
        addDisposable(visitTerminalMode.visitTerminal(pageNum, pageSize, callback));
    }

    @Override
    public void postVisitTerminalInfo(String shopId, SimpleCallBack<HttpResultBean> callback) {
        addDisposable(visitTerminalMode.postVisitTerminalInfo(shopId, callback));
    }

    /**
     * Takes a terminalId, while postVisitTerminalInfo takes a shopId.
     */
    @Override
    public void postVisitTerminalInfoConfirm(String terminalId, SimpleCallBack<HttpResultBean> callback) {
        addDisposable(visitTerminalMode.postVisitTerminalInfoConfirm(terminalId, callback));
    }
}
