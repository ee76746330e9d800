package com.zalrobex.petrochina.sale.functionpage.visit.contract;

import android.content.Context;

import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

/**
 * Contract for an in-person shop visit. A visit is submitted either with an electronic signature
 * file or with photos and a location.
 */
public interface ShopVisitContract {
    /**
     * postShopVisitSign takes the local path of the signature file rather than the file's content,
     * so the file must still exist when the request is built.
     */
    interface Model {

        /**
         * 门店-拜访接口
         *
         * @param visitId       计划Id
         * @param shopId        门店Id
         * @param storeName     门店名称
         * @param linkName      商家联系人
         * @param linkPhone     商家联系电话
         * @param visitTime     拍访时间戳
         * @param remark        备注
         * @param path          电子签名本地路径
         * @param callBack      请求回调
         */
        Disposable postShopVisitSign(String visitId, String shopId, String storeName, String linkName, String linkPhone, String visitTime, String remark, String path, SimpleCallBack<HttpResultBean> callBack);


        /***
         * @param context        上下文
         * @param visitId        计划Id
         * @param shopId         门店Id
         * @param storeName      门店名称
         * @param linkName       商家联系人
         * @param linkPhone      商家联系电话
         * @param visitTime      拍访时间戳
         * @param remark         备注
         * @param imageList      图片文件
         * @param latitude       纬度
         * @param longitude      经度
         * @param visitStatus    拜访状态(0.暂存,1.完成)
         * @param callBack       请求回调
         */

        Disposable postShopVisitPic(Context context, String visitId, String shopId, String storeName, String linkName, String linkPhone, String visitTime, String remark, List<File> imageList, String latitude, String longitude, String visitStatus, SimpleCallBack<HttpResultBean> callBack);

        /**
         * Loads the photo settings for the visit screen and takes no arguments.
         */
        Disposable postPicConfig(SimpleCallBack<HttpResultBean> callBack);
    }

    /**
     * postShopVisitPic passes a Context, unlike the other calls, and visitStatus is "0" for a
     * temporary save and "1" for a finished visit, sent as a String.
     */
    interface Presenter {

        void postShopVisitSign(String visitId, String shopId, String storeName, String linkName, String linkPhone, String visitTime, String remark, String path, SimpleCallBack<HttpResultBean> callBack);

        /**
         * The imageList may need a Context to handle the images before upload, and latitude and
         * longitude are sent as Strings.
         */
        void postShopVisitPic(Context context, String visitId, String shopId, String storeName, String linkName, String linkPhone, String visitTime, String remark, List<File> imageList, String latitude, String longitude, String visitStatus, SimpleCallBack<HttpResultBean> httpResultBeanSimpleCallBack);

        void postPicConfig(SimpleCallBack<HttpResultBean> callBack);
    }
}
