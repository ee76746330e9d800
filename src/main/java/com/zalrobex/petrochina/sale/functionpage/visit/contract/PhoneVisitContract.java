package com.zalrobex.petrochina.sale.functionpage.visit.contract;

import com.zalrobex.petrochina.sale.functionpage.visit.bean.PhoneVisitQuestionsBean;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Contract for a phone visit: the first call loads the visit and the second saves the answers,
 * together with the visit time and the visiting user.
 */
public interface PhoneVisitContract {

    /**
     * Both calls return a Disposable that the presenter holds so the request can be cancelled.
     */
    interface Model {
        /**
         * 电话拜访
         *
         * @param visitId  拜访记录Id
         * @param shopId   门店id
         * @param callBack 请求回调
         */
        Disposable postPhoneVisit(String visitId, String shopId, SimpleCallBack<HttpResultBean> callBack);

        /**
         * @param visitId    计划id
         * @param shopId     门店id
         * @param visitCycle 拜访周期
         * @param remark     备注
         * @param visitTime  拜访时间
         * @param problemList  问卷列表
         * @param callBack   请求回调
         */
        Disposable postPhoneVisitSave(String visitId, String shopId, String visitCycle, String remark, String visitTime, String visitUserId, String visitUserName, List<PhoneVisitQuestionsBean.ProblemBean.VicpListBean> problemList, SimpleCallBack<HttpResultBean> callBack);
    }

    interface Presenter {

        void postPhoneVisit(String visitId, String shopId, SimpleCallBack<HttpResultBean> callBack);

        /**
         * problemList holds the answered questionnaire items as
         * PhoneVisitQuestionsBean.ProblemBean.VicpListBean, the same type that postPhoneVisit is
         * expected to load.
         */
        void postPhoneVisitSave(String visitId, String shopId, String visitCycle, String remark, String visitTime, String visitUserId, String visitUserName, List<PhoneVisitQuestionsBean.ProblemBean.VicpListBean> problemList, SimpleCallBack<HttpResultBean> callBack);
    }
}
