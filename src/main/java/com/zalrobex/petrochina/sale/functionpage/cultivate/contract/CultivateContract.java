/*
 * Declares the two layers behind the training list. The Presenter's calls return nothing, while
 * the Model's same-named calls return an RxJava Disposable for the running request; in both,
 * results and errors arrive through the SimpleCallBack.
 */
package com.zalrobex.petrochina.sale.functionpage.cultivate.contract;

import com.zalrobex.petrochina.sale.network.https.HttpResultBean;
import com.zalrobex.petrochina.sale.network.https.SimpleCallBack;

import io.reactivex.disposables.Disposable;

public class CultivateContract {
    public interface Presenter {
        void dictList(SimpleCallBack<HttpResultBean> simpleCallBack);

        /**
         * typeId is boxed, so callers may pass null; the fragment passes null for both time
         * bounds.
         */
        void articleList( int page,
                          int pageSize,
                          Integer typeId,
                          String name,
                          String show,
                          String startTime,
                          String endTime,
                          SimpleCallBack<HttpResultBean> simpleCallBack);
    }

    public interface Model {
        Disposable dictList(SimpleCallBack<HttpResultBean> simpleCallBack);

        Disposable articleList(int page,
                               int pageSize,
                               Integer typeId,
                               String name,
                               String show,
                               String startTime,
                               String endTime, SimpleCallBack<HttpResultBean> simpleCallBack);
    }
}
