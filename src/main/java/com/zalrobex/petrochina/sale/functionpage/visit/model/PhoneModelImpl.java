/*
 * Serves the phone visit screen. postPhoneVisit fetches data for a shop and user pair, and
 * postPhoneVisitSave submits the visit result. Both pass their arguments unchanged to homeApi and
 * return its Disposable.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.model;

import com.zalrobex.petrochina.sale.functionpage.visit.bean.PhoneVisitQuestionsBean;
import com.zalrobex.petrochina.sale.functionpage.visit.contract.PhoneVisitContract;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.HttpUtils;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class PhoneModelImpl implements PhoneVisitContract.Model {
    @Override
    public Disposable postPhoneVisit(String shopCode, String userCode, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().homeApi.postPhoneVisit(shopCode,userCode,callBack);
    }

    /**
     * The answer list is forwarded as the same List object, so the caller should not change it
     * until the request has been sent.
     */
    @Override
    public Disposable postPhoneVisitSave(String shopCode, String userCode, String visitCode, String visitors, String visitStatus, String remark, String visitType, List<PhoneVisitQuestionsBean.ProblemBean.VicpListBean> vicpList, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().homeApi.postPhoneVisitSave(shopCode,userCode,visitCode,visitors,visitStatus,remark,visitType,vicpList,callBack);
    }
}
