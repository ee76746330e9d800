/*
 * Declares the Model and Presenter pair for a market data screen. It has a summary request keyed
 * by user, month and organisation, and a list request filtered by cash state, date range, search
 * text, user and terminal code. Model calls return a cancellable Disposable; Presenter calls
 * return nothing and answer through the callback.
 */
package com.zalrobex.petrochina.sale.functionpage.maketdata.contract;

import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

public interface MarketDataContract {

     interface Model {

         Disposable postDataIndex(String userId,String month, String orgId,final SimpleCallBack<HttpResultBean> callBack);

         /**
          * cashState is the only numeric filter; the dates are passed as strings, so their format
          * is decided by the caller.
          */
         Disposable postRepair(int cashState,String beginDateStr,String endDateStr,String queryStr,String userId,String terminalCode,final SimpleCallBack<HttpResultBean> callBack);
    }



    interface Presenter {

        void postDataIndex(String userId,String month, String orgId,final SimpleCallBack<HttpResultBean> callBack);

        void  postRepair(int cashState,String beginDateStr,String endDateStr,String queryStr,String userId,String terminalCode,final SimpleCallBack<HttpResultBean> callBack);
    }

}
