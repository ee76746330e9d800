/*
 * Sends the phone-visit screen's two requests, loading a visit and saving it, to one
 * PhoneModelImpl. It passes each argument through untouched and hands the model's return value to
 * the inherited addDisposable. Results reach the caller only through the SimpleCallBack.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.presenter;

import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.visit.bean.PhoneVisitQuestionsBean;
import com.zalrobex.petrochina.sale.functionpage.visit.contract.PhoneVisitContract;
import com.zalrobex.petrochina.sale.functionpage.visit.model.PhoneModelImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import java.util.List;

public class PhoneVisitPresenterImpl extends BasePresent implements PhoneVisitContract.Presenter {
    private PhoneModelImpl homeModel=new PhoneModelImpl();
    @Override
    public void postPhoneVisit(String visitId, String planId, SimpleCallBack<HttpResultBean> callback) {
        addDisposable(homeModel.postPhoneVisit(visitId, planId, callback));
    }

    /**
     * Most fields are plain strings passed by position, so the argument order must match the
     * model's parameter list; a swap would still compile.
     */
    @Override
    public void postPhoneVisitSave(String visitId, String planId, String contactName, String contactPhone, String visitRemark, String signTime, String signAddress, List<PhoneVisitQuestionsBean.ProblemBean.VicpListBean> questions, SimpleCallBack<HttpResultBean> callback) {
        addDisposable(homeModel.postPhoneVisitSave(visitId, planId, contactName, contactPhone, visitRemark, signTime, signAddress, questions, callback));
    }
}
