/*
 * Sits between the material views and MaterialModelImpl. Each contract method hands its arguments
 * to the matching model method and passes the returned Disposable to BasePresent through
 * addDisposable, so every pending request is registered with the presenter. Results never pass
 * through this class; they reach the caller's SimpleCallBack directly from the network layer.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel.presenter;

import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.materiel.bean.MaterialTypeListBean;
import com.zalrobex.petrochina.sale.functionpage.materiel.contract.MaterialContract;
import com.zalrobex.petrochina.sale.functionpage.materiel.model.MaterialModelImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import java.util.List;

public class MaterialPresenterImpl extends BasePresent implements MaterialContract.Presenter {
    /**
     * Created once in the constructor and shared by every request; the model holds no state, so
     * one instance serves all calls.
     */
    private final MaterialModelImpl materialModel;

    public MaterialPresenterImpl() {
        this.materialModel = new MaterialModelImpl();
    }

    @Override
    public void getIssueRecord(String appInfo, String payDate, String receiptDemanderId, String receiptDemanderName, String orderId, SimpleCallBack<HttpResultBean> callBack) {
        // The addDisposable wrapper is what ties the request to the presenter; calling the model
        // without it would leave the Disposable unregistered with BasePresent.
        addDisposable(materialModel.getIssueRecord(appInfo, payDate, receiptDemanderId, receiptDemanderName, orderId, callBack));
    }
    @Override
    public void getArea(String id, SimpleCallBack<HttpResultBean> callBack) {
        addDisposable(materialModel.getArea(id, callBack));
    }

    @Override
    public void getMaterialTypeList(SimpleCallBack<HttpResultBean> callBack) {
        addDisposable(materialModel.getMaterialTypeList(callBack));
    }

    @Override
    public void getDistributionMaterial(String appInfo, String payDate, String tenantId, List<MaterialTypeListBean.DataBean> dataBeans, SimpleCallBack<HttpResultBean> callBack) {
        // The dataBeans list reaches the model as the same object the caller holds.
        addDisposable(materialModel.getDistributionMaterial(appInfo, payDate, tenantId, dataBeans, callBack));
    }

    @Override
    public void getMaterialsDistributionEnquiry(String id, SimpleCallBack<HttpResultBean> callBack) {
        addDisposable(materialModel.getMaterialsDistributionEnquiry(id, callBack));
    }

    @Override
    public void getSubordinatesList(String yearNo, String type, String state, String belongTo, String flowDirection, String goodsName, String pageNum, String pageSize, SimpleCallBack<HttpResultBean> callBack) {
        // All arguments, paging strings included, are passed through in the order the model
        // expects.
        addDisposable(materialModel.getSubordinatesList(yearNo, type, state, belongTo, flowDirection, goodsName, pageNum, pageSize, callBack));
    }

    @Override
    public void getMaterialReceiptList(String proNo, String type, SimpleCallBack<HttpResultBean> callBack) {
        addDisposable(materialModel.getMaterialReceiptList(proNo,type,callBack));
    }

    @Override
    public void getMaterialReceive(String json, SimpleCallBack<HttpResultBean> callBack) {
        // The json string is forwarded untouched, so the caller must build the complete body.
        addDisposable(materialModel.getMaterialReceive(json,callBack));
    }

    @Override
    public void postMaterialDelete(Long id, SimpleCallBack<HttpResultBean> callBack) {
        // Like every method here, this only forwards and registers; success and failure handling
        // lives in the callback.
        addDisposable(materialModel.postMaterialDelete(id,callBack));
    }

    @Override
    public void postMaterialModifySave(String pdBagId, String appInfo, SimpleCallBack<HttpResultBean> callBack) {
        addDisposable(materialModel.postMaterialModifySave(pdBagId,appInfo,callBack));
    }
}
