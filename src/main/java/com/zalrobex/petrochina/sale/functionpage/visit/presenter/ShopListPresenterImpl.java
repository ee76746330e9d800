/*
 * Sends store-list searches and per-store visit-config lookups to one ShopListModeImpl. It
 * registers each returned value through addDisposable, and results come back only through the
 * callback.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.presenter;

import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.visit.contract.ShopListContract;
import com.zalrobex.petrochina.sale.functionpage.visit.model.ShopListModeImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

public class ShopListPresenterImpl extends BasePresent implements ShopListContract.Presenter{
   private ShopListModeImpl shopListMode = new ShopListModeImpl();

   /**
    * Takes the same parameter list as CreateVisitPlanPresenterImpl.postShopList, in the same
    * order.
    */
   @Override
   public void postShopList(String shopName, String province, String city,
         String district, long beginDate, int pageNum, int pageSize, long endDate, long planId, String orgid,SimpleCallBack<HttpResultBean> callback) {
       addDisposable(shopListMode.postShopList(shopName, province, city, district, beginDate, pageNum, pageSize, endDate, planId, orgid,
               callback));
   }

   @Override
   public void postShopVisitConfig(String visitId, String planId,SimpleCallBack<HttpResultBean> callback) {
      // The store argument is named visitId here, while VisitPlanExecutePresenterImpl names the
      // matching argument retailStoreId.
      addDisposable(shopListMode.postShopVisitConfig(visitId,planId,callback));
   }

}
