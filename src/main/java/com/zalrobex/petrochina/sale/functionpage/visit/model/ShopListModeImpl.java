/*
 * Backs the shop list screen by passing paged shop searches and shop visit config requests
 * straight to homeApi. Each returns the Disposable for cancelling the request.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.model;

import com.zalrobex.petrochina.sale.functionpage.visit.contract.ShopListContract;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.HttpUtils;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

public class ShopListModeImpl implements ShopListContract.Model {
    @Override
    public Disposable postShopList(String shopName, String typeCode, String shopCode, String gisAddress, long areaId, int pagenum, int pagesize, long planId, long recordId, String distance, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().homeApi.postShopList(shopName, typeCode, shopCode, gisAddress, areaId, pagenum, pagesize, planId, recordId,distance, callBack);
    }

    /**
     * Same homeApi call as VisitPlanExecuteModeImpl.postShopVisitConfig, keyed by shop and user
     * code.
     */
    @Override
    public Disposable postShopVisitConfig(String shopCode, String userCode, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().homeApi.postShopVisitConfig(shopCode, userCode, callBack);
    }
}
