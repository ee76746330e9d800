/*
 * Serves the in-store visit screen by forwarding sign-in, picture configuration and picture upload
 * requests to homeApi. Each returns the request's Disposable, and results arrive through callBack.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.model;

import android.content.Context;

import com.zalrobex.petrochina.sale.functionpage.visit.contract.ShopVisitContract;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.HttpUtils;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

public class ShopModelImpl implements ShopVisitContract.Model {

    /**
     * Sign-in submission; the image URLs travel as one String, imgUrlList, not as a list, so any
     * joining happens before this call.
     */
    @Override
    public Disposable postShopVisitSign(String shopCode, String visitCode, String visitors, String remark, String optStatus, String visitStatus, String disPlayRemark, String imgUrlList, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().homeApi.postShopVisitSign(shopCode, visitCode, visitors, remark, optStatus, visitStatus, disPlayRemark, imgUrlList, callBack);
    }

    @Override
    public Disposable postPicConfig(SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().homeApi.postPicConfig(callBack);
    }

    /**
     * The only call that takes a Context and local Files; it sends the images with location, GPS
     * time and user fields, and they go to homeApi unchanged.
     */
    @Override
    public Disposable postShopVisitPic(Context context, String shopCode,String userCode, String visitCode, String latitude, String longitude, String addr, String gpsTime, List<File> image, String pictureType, String userName, String tenantId, SimpleCallBack<HttpResultBean> callBack) {
        return HttpUtils.getInstance().homeApi.postShopVisitPic(context, shopCode, userCode, visitCode, latitude, longitude, addr, gpsTime, image, pictureType, userName, tenantId, callBack);
    }
}
