/*
 * Declares the model and presenter roles for the main screen's three requests, postHomePge,
 * getNtcMessageList and ignoreNtcMessage; only the model variants return an RxJava Disposable the
 * caller can keep to cancel a request, while the presenter variants return nothing and report
 * solely through the SimpleCallBack.
 */
package com.zalrobex.petrochina.sale.main.contract;

import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

public interface MainContract {
    interface Model {
        Disposable postHomePge(SimpleCallBack<HttpResultBean> callBack);
        
        Disposable getNtcMessageList(int pageId, SimpleCallBack<HttpResultBean> callBack);

        Disposable ignoreNtcMessage(String noticeId, SimpleCallBack<HttpResultBean> callBack);
    }


    interface Presenter {

        void postHomePge(SimpleCallBack<HttpResultBean> callBack);
        
        void getNtcMessageList(int pageId, SimpleCallBack<HttpResultBean> callBack);

        void ignoreNtcMessage(String noticeId, SimpleCallBack<HttpResultBean> callBack);
    }
}
