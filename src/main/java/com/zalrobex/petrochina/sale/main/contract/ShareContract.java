/*
 * Declares the model and presenter roles for two requests, postYcUserLogin and postShareAction;
 * the model returns a Disposable for cancelling the request, while the presenter variant returns
 * nothing and answers only through the SimpleCallBack.
 */
package com.zalrobex.petrochina.sale.main.contract;

import android.content.Context;

import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

public interface ShareContract {
    interface Model {
        Disposable postYcUserLogin( Context context, String isPublicParams, SimpleCallBack<HttpResultBean> callBack);

        Disposable postShareAction(long shareId, SimpleCallBack<HttpResultBean> callBack);
    }


    interface Presenter {

        void postYcUserLogin(Context context, String isPublicParams, SimpleCallBack<HttpResultBean> callBack);

        void postShareAction( long shareId, SimpleCallBack<HttpResultBean> callBack);
    }
}
