/*
 * Sends the create-visit-plan screen's requests to one CreateVisitPlanModeImpl: store search,
 * region lookup, and submitting a new or edited plan. Each method passes its arguments through
 * unchanged, along with the caller's SimpleCallBack. Whatever the model call returns is handed to
 * the inherited addDisposable. Nothing is returned to the caller, so results arrive only through
 * the callback.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.presenter;

import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.visit.contract.CreateVisitPlanContract;
import com.zalrobex.petrochina.sale.functionpage.visit.model.CreateVisitPlanModeImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import java.util.List;

public class CreateVisitPlanPresenterImpl extends BasePresent implements CreateVisitPlanContract.Presenter {
   /**
    * A single model instance, created with the presenter, serves every request.
    */
   private CreateVisitPlanModeImpl createVisitPlanMode = new CreateVisitPlanModeImpl();

   /**
    * Dates and planId are long values here, while the commit methods below take the dates as
    * strings.
    */
   @Override
   public void postShopList(String shopName, String province,
                            String city, String district, long beginDate, int pageNum, int pageSize,
                            long endDate, long planId, String orgid,SimpleCallBack<HttpResultBean> callback) {
      addDisposable(createVisitPlanMode.postShopList(shopName, province, city, district, beginDate, pageNum, pageSize, endDate, planId, orgid,
              callback));
   }

   @Override
   public void getArea(String areaCode,SimpleCallBack<HttpResultBean> callback) {
      addDisposable(createVisitPlanMode.getArea(areaCode, callback));
   }

   @Override
   public void postCommitVisitPlan(String beginDate, String endDate, String name, List<String> retailStoreIds, List<String> retailStoreNames, SimpleCallBack<HttpResultBean> callback) {
      addDisposable(createVisitPlanMode.postCommitVisitPlan(beginDate, endDate, name, retailStoreIds, retailStoreNames, callback));
   }

   /**
    * Takes the same payload as postCommitVisitPlan plus planId, which picks the plan to change.
    */
   @Override
   public void postModityVisitPlan(long planId, String beginDate, String endDate, String name, List<String> retailStoreIds, List<String> retailStoreNames, SimpleCallBack<HttpResultBean> callback) {
      addDisposable(createVisitPlanMode.postModityVisitPlan(planId, beginDate, endDate, name, retailStoreIds, retailStoreNames, callback));
   }
}
