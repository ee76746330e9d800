package com.zalrobex.petrochina.sale.network.https;

import com.zhouyou.http.exception.ApiException;

/**
 * Result of a sales-server request: onSuccess with the parsed envelope, onError when the request
 * failed, onFail when the server answered with something that is not an envelope.
 */
public abstract class SimpleCallBack<T> {

    public abstract void onSuccess(T t);

    public abstract void onError(ApiException e);

    /**
     * @param t    the envelope, null when none could be read
     * @param body the raw answer
     * @param msg  a message for the user
     */
    public void onFail(T t, Object body, Object msg) {
    }
}
