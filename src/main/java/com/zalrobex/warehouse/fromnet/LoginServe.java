/*
 * Declares a Retrofit login call that posts userName and passWord as form fields; the returned
 * Observable sends the request only when it is subscribed.
 */
package com.zalrobex.warehouse.fromnet;

import com.zalrobex.warehouse.bean.gjw.LoginBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginServe {
    @FormUrlEncoded
    @POST("precision/mbLogin/doLogin")
    Observable<LoginBean> login(@Field("userName") String userName, @Field("passWord") String passWord);
}
