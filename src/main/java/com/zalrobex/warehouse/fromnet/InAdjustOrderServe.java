/*
 * Declares a Retrofit endpoint that posts buyer id, order type and page as form fields and returns
 * the parsed InAdjustOrderBean as a Call.
 */
package com.zalrobex.warehouse.fromnet;

import com.zalrobex.warehouse.bean.gjw.InAdjustOrderBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface InAdjustOrderServe {
    @FormUrlEncoded
    @POST("precision/m/orders/queryMySendedOrdersList")
    Call<InAdjustOrderBean> theCargoIntoWarehouse(@Field("buyerUserId") String buyerUserId, @Field("ordertype") String ordertype, @Field("page") String page);
}
