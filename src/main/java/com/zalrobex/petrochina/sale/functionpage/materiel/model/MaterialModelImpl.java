/*
 * Forwards each material request of the contract's Model straight to the materialApi held by the
 * HttpUtils singleton. Every argument is passed on unchanged, together with the caller's
 * SimpleCallBack. The Disposable that the api call produces is returned so the caller can track or
 * cancel the request. The class keeps no state of its own and fetches the singleton again on every
 * call.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel.model;

import com.zalrobex.petrochina.sale.functionpage.materiel.bean.MaterialTypeListBean;
import com.zalrobex.petrochina.sale.functionpage.materiel.contract.MaterialContract;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.HttpUtils;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MaterialModelImpl implements MaterialContract.Model {
    @Override
    public Disposable getSubordinatesList(String yearNo, String type, String state, String belongTo, String flowDirection, String goodsName, String pageNum, String pageSize, SimpleCallBack<HttpResultBean> callBack) {
        // All eight filters are handed over in the order the interface declares them, and pageNum
        // and pageSize travel as strings rather than numbers.
        return HttpUtils.getInstance().materialApi.postSubordinatesList(yearNo, type, state, belongTo, flowDirection, goodsName, pageNum, pageSize, callBack);
    }

    @Override
    public Disposable getArea(String id, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().materialApi.postArea(id, callBack);
    }

    @Override
    public Disposable getMaterialTypeList(SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().materialApi.postMaterialTypeList(callBack);
    }

    @Override
    public Disposable getDistributionMaterial(String appInfo, String payDate, String tenantId, List<MaterialTypeListBean.DataBean> dataBeans, SimpleCallBack<HttpResultBean> callBack) {
        // The dataBeans list is passed by reference, so the api call sees the caller's own list
        // object rather than a copy made here.
        return HttpUtils.getInstance().materialApi.postDistributionMaterial(appInfo, payDate, tenantId, dataBeans, callBack);
    }

    @Override
    public Disposable getMaterialsDistributionEnquiry(String id, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().materialApi.postMaterialsDistributionEnquiry(id, callBack);
    }

    @Override
    public Disposable getIssueRecord(String appInfo, String payDate, String receiptDemanderId, String receiptDemanderName, String orderId, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().materialApi.postIssueRecord(appInfo, payDate, receiptDemanderId, receiptDemanderName, orderId, callBack);
    }

    @Override
    public Disposable getMaterialReceiptList(String proNo, String type, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().materialApi.postMaterialReceiptList(proNo,type,callBack);
    }

    //新增入库
    @Override
    public Disposable getMaterialReceive(String json, SimpleCallBack<HttpResultBean> callBack) {
        // The json body arrives prebuilt; it is neither built nor checked here.
        return HttpUtils.getInstance().materialApi.postMaterialReceive(json,callBack);
    }

    //删除填报物资
    @Override
    public Disposable postMaterialDelete(Long id, SimpleCallBack<HttpResultBean> callBack) {
        // The id is a boxed Long and goes to the api without any check.
        return HttpUtils.getInstance().materialApi.postMaterialDelete(id,callBack);
    }

    //填报物资修改保存
    @Override
    public Disposable postMaterialModifySave(String pdBagId, String appInfo, SimpleCallBack<HttpResultBean> callBack) {
        // Both pdBagId and appInfo are forwarded as given, with the callback receiving the
        // server's reply directly.
        return HttpUtils.getInstance().materialApi.postMaterialModifySave(pdBagId,appInfo,callBack);
    }
}
