/*
 * Declares the material feature's data layer (Model) and presenter layer (Presenter) as two nested
 * interfaces with the same ten operations and matching parameters. Every operation reports its
 * result through a SimpleCallBack<HttpResultBean>. Model methods also return an RxJava Disposable,
 * while Presenter methods return nothing. Almost every argument, page numbers and sizes included,
 * travels as a string; only the delete call takes a Long id.
 */
package com.zalrobex.petrochina.sale.functionpage.materiel.contract;

import com.zalrobex.petrochina.sale.functionpage.materiel.bean.MaterialTypeListBean;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

import java.util.List;

public interface MaterialContract {

    /**
     * Each Model call returns the Disposable of its request, so whoever holds it can cancel the
     * call before the callback fires.
     */
    interface Model {
        /**
         * IssueRecordFragment fills pageIndex with its page counter and pageSize with "10". It
         * passes its sign-status code as shippingStatus and its dealer-level code as
         * shippingRange.
         */
        Disposable getIssueRecord(String pageIndex, String pageSize, String order, String shippingStatus, String shippingRange, SimpleCallBack<HttpResultBean> callBack);

        Disposable getArea(String id, SimpleCallBack<HttpResultBean> callBack);

        Disposable getMaterialTypeList(SimpleCallBack<HttpResultBean> callBack);

        /**
         * The material list uses the same element type, MaterialTypeListBean.DataBean, that
         * MaterielEventBus carries.
         */
        Disposable getDistributionMaterial(String index, String remarks, String id, List<MaterialTypeListBean.DataBean> materialCountBeanList, SimpleCallBack<HttpResultBean> callBack);

        Disposable getMaterialsDistributionEnquiry(String id, SimpleCallBack<HttpResultBean> callBack);

        Disposable getMaterialReceive(String id, SimpleCallBack<HttpResultBean> callBack);

        /**
         * This is the only operation keyed by a Long rather than a string; IssueRecordFragment
         * passes the record's getId() here.
         */
        Disposable postMaterialDelete(Long id, SimpleCallBack<HttpResultBean> callBack);

        Disposable postMaterialModifySave(String modifyId, String remarks, SimpleCallBack<HttpResultBean> callBack);

        Disposable getMaterialReceiptList(String areaId, String areaCode, SimpleCallBack<HttpResultBean> callBack);

        /**
         * Paging is passed as string pageIndex and pageSize, as in getIssueRecord.
         */
        Disposable getSubordinatesList(String type, String status, String lastDate, String rangeType, String areaId, String areaCode, String pageIndex, String pageSize, SimpleCallBack<HttpResultBean> callBack);
    }

    /**
     * Presenter mirrors the Model signatures but returns void, so a caller gets results only
     * through the callback and gets no handle for cancelling.
     */
    interface Presenter {
        void getIssueRecord(String pageIndex, String pageSize, String order, String shippingStatus, String shippingRange, SimpleCallBack<HttpResultBean> callBack);

        void getArea(String id, SimpleCallBack<HttpResultBean> callBack);

        void getMaterialTypeList(SimpleCallBack<HttpResultBean> callBack);

        void getDistributionMaterial(String index, String remarks, String id, List<MaterialTypeListBean.DataBean> materialCountBeanList, SimpleCallBack<HttpResultBean> callBack);

        void getMaterialsDistributionEnquiry(String id, SimpleCallBack<HttpResultBean> callBack);

        void getMaterialReceive(String id, SimpleCallBack<HttpResultBean> callBack);

        void postMaterialDelete(Long id, SimpleCallBack<HttpResultBean> callBack);

        void postMaterialModifySave(String modifyId, String remarks, SimpleCallBack<HttpResultBean> callBack);

        void getMaterialReceiptList(String areaId, String areaCode, SimpleCallBack<HttpResultBean> callBack);

        void getSubordinatesList(String type, String status, String lastDate, String rangeType, String areaId, String areaCode, String pageIndex, String pageSize, SimpleCallBack<HttpResultBean> callBack);
    }

}
