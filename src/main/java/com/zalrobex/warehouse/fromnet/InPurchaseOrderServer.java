/*
 * Declares a Retrofit endpoint on the same path as InAdjustOrderServe, but it sends the cookie as
 * a per-call header and InPurchaseOrderBean as the converter-serialized body, returned as an
 * RxJava Observable.
 */
package com.zalrobex.warehouse.fromnet;

import com.zalrobex.warehouse.bean.gjw.BaseResponse;
import com.zalrobex.warehouse.bean.gjw.InPurchaseOrderBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface InPurchaseOrderServer {
    @POST("precision/m/orders/queryMySendedOrdersList")
    Observable<BaseResponse<InPurchaseOrderBean>> inPurchaseOrder(@Header("cookie")String cookie,@Body InPurchaseOrderBean body);
}
