/*
 * Implements the contract's Presenter by forwarding each call to a CultivateModellmpl that it
 * builds itself. The Disposable that comes back goes to addDisposable, inherited from BasePresent,
 * instead of to the view.
 */
package com.zalrobex.petrochina.sale.functionpage.cultivate.presenter;

import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.cultivate.contract.CultivateContract;
import com.zalrobex.petrochina.sale.functionpage.cultivate.model.CultivateModellmpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

public class CultivatePresenterlmpl extends BasePresent implements CultivateContract.Presenter {

    /**
     * There is one model per presenter, created in the constructor, so the presenter needs no
     * injected dependencies.
     */
    private final CultivateModellmpl cultivateModellmpl;

    public CultivatePresenterlmpl() {
        this.cultivateModellmpl = new CultivateModellmpl();
    }

    @Override
    public void dictList(SimpleCallBack<HttpResultBean> simpleCallBack) {
        addDisposable(cultivateModellmpl.dictList(simpleCallBack));
    }

    @Override
    public void articleList(int page, int pageSize, Integer typeId, String name, String show,
                             String startTime, String endTime, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // The callback reaches the model unchanged, so responses go straight to the caller's
        // SimpleCallBack.
        addDisposable(cultivateModellmpl.articleList(page,pageSize,typeId,name,show,
                startTime,endTime,simpleCallBack));
    }
}
