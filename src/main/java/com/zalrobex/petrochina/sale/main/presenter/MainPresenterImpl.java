/*
 * Presenter for the home page. Each contract method calls the matching MainModeImpl request and
 * hands the returned Disposable to addDisposable from BasePresent instead of discarding it, so
 * every request started here stays registered with the presenter.
 */
package com.zalrobex.petrochina.sale.main.presenter;

import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.main.contract.MainContract;
import com.zalrobex.petrochina.sale.main.model.MainModeImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

public class MainPresenterImpl extends BasePresent implements MainContract.Presenter {

    /**
     * Each presenter gets its own model; MainModeImpl has no fields, so sharing or recreating it
     * changes nothing.
     */
    private MainModeImpl mainMode = new MainModeImpl();

    @Override
    public void postHomePge(SimpleCallBack<HttpResultBean> callBack) {
        addDisposable(mainMode.postHomePge(callBack));
    }

    @Override
    public void getNtcMessageList(int pageNum, SimpleCallBack<HttpResultBean> callBack) {
        addDisposable(mainMode.getNtcMessageList(pageNum, callBack));
    }

    @Override
    public void ignoreNtcMessage(String noticeId, SimpleCallBack<HttpResultBean> callBack) {
        addDisposable(mainMode.ignoreNtcMessage(noticeId, callBack));
    }
}
