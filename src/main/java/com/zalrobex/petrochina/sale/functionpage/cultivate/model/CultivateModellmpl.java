/*
 * Passes both training requests, with arguments unchanged, to the cultivateApi of
 * HttpUtils.getInstance(). It returns the Disposable that call gives back, which the caller can
 * use to cancel the running request.
 */
package com.zalrobex.petrochina.sale.functionpage.cultivate.model;

import com.zalrobex.petrochina.sale.functionpage.cultivate.contract.CultivateContract;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.HttpUtils;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

public class CultivateModellmpl implements CultivateContract.Model {
    @Override
    public Disposable dictList(SimpleCallBack<HttpResultBean> simpleCallBack) {
        return HttpUtils.getInstance().cultivateApi.dictList(simpleCallBack);
    }

    @Override
    public Disposable articleList(int page, int pageSize, Integer typeId, String name, String show,
                                   String startTime, String endTime, SimpleCallBack<HttpResultBean> simpleCallBack) {
        // The values are positional, so their order must match the API method's parameter order.
        return HttpUtils.getInstance().cultivateApi.articleList(page,pageSize,typeId,name,show,
                startTime,endTime,simpleCallBack);
    }
}
