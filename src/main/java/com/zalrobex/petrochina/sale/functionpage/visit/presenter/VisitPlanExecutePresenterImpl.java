/*
 * Sends the plan-execution screen's requests to one VisitPlanExecuteModeImpl: a paged list for a
 * plan and a store's visit config. Each result goes through addDisposable and comes back via the
 * callback.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.presenter;

import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.visit.contract.VisitPlanExecuteContract;
import com.zalrobex.petrochina.sale.functionpage.visit.model.VisitPlanExecuteModeImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

public class VisitPlanExecutePresenterImpl extends BasePresent implements VisitPlanExecuteContract.Presenter {
   private VisitPlanExecuteModeImpl visitPlanExecuteMode = new VisitPlanExecuteModeImpl();

   /**
    * pageNum and pageSize are passed through unchecked; any paging rules live in the model.
    */
   @Override
   public void postVisitPlanExecute(long planId, int pageNum, int pageSize, SimpleCallBack<HttpResultBean> callback) {
      addDisposable(visitPlanExecuteMode.postVisitPlanExecute(planId, pageNum, pageSize, callback));
   }

   /**
    * planId is a string here but a long in postVisitPlanExecute.
    */
   @Override
   public void postShopVisitConfig(String retailStoreId, String planId,SimpleCallBack<HttpResultBean> callback) {
      addDisposable(visitPlanExecuteMode.postShopVisitConfig(retailStoreId,planId,callback));
   }
}
