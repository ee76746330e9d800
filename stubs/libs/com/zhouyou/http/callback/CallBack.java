/* Stand-in for RxEasyHttp's CallBack: result callback of a request, all methods called on the main looper. */
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

/**
 * The type argument T decides how the response body is delivered: String gives the raw body,
 * any other type is read from the body's JSON with Gson.
 */
public abstract class CallBack<T> {

    public abstract void onStart();

    public abstract void onCompleted();

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);
}
