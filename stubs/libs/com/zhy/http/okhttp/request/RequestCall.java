/* Stand-in for okhttputils' RequestCall: runs a built request on OkHttp and hands the outcome to a Callback on the main looper. */
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.concurrent.Callable;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * okhttputils' RequestCall also offers per-call timeouts and a blocking execute() that returns the
 * Response; this stub has neither.
 */
public class RequestCall {

    private final Callable<Request> requestFactory;
    private volatile Call call;

    /** The factory builds the okhttp Request when execute runs, so a bad url reaches onError. */
    public RequestCall(Callable<Request> requestFactory) {
        this.requestFactory = requestFactory;
    }

    /**
     * Sends the request asynchronously. On the main looper the callback gets onBefore, then
     * onResponse (2xx answer parsed by parseNetworkResponse) or onError, then onAfter.
     */
    public <T> void execute(final Callback<T> callback) {
        // The id is always 0 here; okhttputils passes the id that was set on the request builder.
        final int id = 0;
        final Request request;
        try {
            request = requestFactory.call();
        } catch (Exception e) {
            sendError(null, e, callback, id);
            return;
        }
        call = OkHttpUtils.getInstance().getOkHttpClient().newCall(request);
        // onBefore is posted to the main looper when execute runs off it; okhttputils calls it
        // directly on the caller's thread.
        if (callback != null) {
            onMain(() -> callback.onBefore(request, id));
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(call, e, callback, id);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (call.isCanceled()) {
                        sendError(call, new IOException("Canceled"), callback, id);
                        return;
                    }
                    if (!response.isSuccessful()) {
                        sendError(call, new IOException("request failed, response code: " + response.code()
                                + " " + response.message()), callback, id);
                        return;
                    }
                    if (callback == null) {
                        return;
                    }
                    final T result = callback.parseNetworkResponse(response, id);
                    onMain(() -> {
                        callback.onResponse(result, id);
                        callback.onAfter(id);
                    });
                } catch (Exception e) {
                    sendError(call, e, callback, id);
                } finally {
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    public void cancel() {
        Call current = call;
        if (current != null) {
            current.cancel();
        }
    }

    private static void sendError(Call call, Exception e, Callback<?> callback, int id) {
        if (callback == null) {
            return;
        }
        onMain(() -> {
            callback.onError(call, e, id);
            callback.onAfter(id);
        });
    }

    private static void onMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }
}
