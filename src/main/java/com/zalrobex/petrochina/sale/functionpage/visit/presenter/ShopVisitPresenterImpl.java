/*
 * Sends an in-store visit's requests to one ShopModelImpl: check-in, fetching photo settings, and
 * uploading photos. It passes every argument through unchanged and gives the model's return value
 * to the inherited addDisposable. The caller sees results only via the SimpleCallBack.
 */
package com.zalrobex.petrochina.sale.functionpage.visit.presenter;

import android.content.Context;

import com.zalrobex.petrochina.sale.base.BasePresent;
import com.zalrobex.petrochina.sale.functionpage.visit.contract.ShopVisitContract;
import com.zalrobex.petrochina.sale.functionpage.visit.model.ShopModelImpl;
import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import java.io.File;
import java.util.List;

public class ShopVisitPresenterImpl extends BasePresent implements ShopVisitContract.Presenter {
    private ShopModelImpl shopModel=new ShopModelImpl();
    /**
     * Coordinates, time and the picture reference all travel as strings, in the order the model
     * expects.
     */
    @Override
    public void postShopVisitSign(String visitId, String planId, String signRemark, String signAddress, String latitude, String longitude, String signTime, String picUrl, SimpleCallBack<HttpResultBean> callback) {
        addDisposable(shopModel.postShopVisitSign(visitId, planId, signRemark, signAddress, latitude, longitude, signTime, picUrl, callback));
    }

    /**
     * Needs only the callback, so it can run before any visit data exists.
     */
    @Override
    public void postPicConfig(SimpleCallBack<HttpResultBean> callback) {
        addDisposable(shopModel.postPicConfig(callback));
    }

    /**
     * The Context and file list are passed straight to the model. Longitude comes before files and
     * latitude after, so callers must keep that order; both are strings, and a mix-up still
     * compiles.
     */
    @Override
    public void postShopVisitPic(Context context, String visitId, String planId,String picType, String picRemark, String picTime, String picAddress, String longitude, List<File> files, String latitude, String storeId, String storeName, SimpleCallBack<HttpResultBean> callback) {
        addDisposable(shopModel.postShopVisitPic(context, visitId, planId,picType, picRemark, picTime, picAddress, longitude, files, latitude, storeId, storeName, callback));
    }
}
