/* Stand-in for RxEasyHttp's PostRequest: builds an OkHttp POST (form, multipart or JSON body) and runs it on the shared client. */
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.SocketTimeoutException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.disposables.Disposable;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Builds one OkHttp POST from the builder state and runs it on EasyHttp's shared client.
 * buildRequest resolves the url, then picks a JSON, form or multipart body. execute enqueues the
 * call, maps each failure to an ApiException code, parses the body for the callback's type, and
 * hands every callback to deliver.
 */
public class PostRequest {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");
    private static final Gson GSON = new Gson();

    private final String url;
    private long readTimeOut = -1;
    private long writeTimeOut = -1;
    private long connectTimeout = -1;
    private final List<HttpParams> params = new ArrayList<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private String json;
    private Object object;
    private boolean timeStamp;

    public PostRequest(String url) {
        this.url = url;
    }

    /** Milliseconds. */
    public PostRequest readTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        return this;
    }

    /** Milliseconds. */
    public PostRequest writeTimeOut(long writeTimeOut) {
        this.writeTimeOut = writeTimeOut;
        return this;
    }

    /** Milliseconds. */
    public PostRequest connectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    /** The body becomes this object (for example a Map) written as JSON with Gson. */
    public PostRequest upObject(Object object) {
        this.object = object;
        return this;
    }

    /** The body becomes this JSON text. */
    public PostRequest upJson(String json) {
        this.json = json;
        return this;
    }

    /**
     * Form fields and file parts of the body. With a JSON body (upJson/upObject) the text fields
     * go to the query string instead.
     */
    public PostRequest params(HttpParams httpParams) {
        if (httpParams != null) {
            params.add(httpParams);
        }
        return this;
    }

    public PostRequest headers(String key, String value) {
        headers.put(key, value);
        return this;
    }

    /** Adds a timeStamp query parameter with the current time in milliseconds. */
    public PostRequest timeStamp(boolean timeStamp) {
        this.timeStamp = timeStamp;
        return this;
    }

    /**
     * Runs the request on OkHttp's threads. onStart, then onSuccess and onCompleted or onError,
     * are called on the main looper; after dispose() none of them is called any more.
     */
    public <T> Disposable execute(final CallBack<T> callBack) {
        final Type type = resultType(callBack.getClass());
        final RequestDisposable disposable = new RequestDisposable();
        deliver(disposable, callBack::onStart, false);

        Request request;
        try {
            request = buildRequest();
        } catch (RuntimeException e) {
            deliver(disposable, () -> callBack.onError(new ApiException(e, ApiException.UNKNOWN)), true);
            return disposable;
        }

        Call call = client().newCall(request);
        disposable.setCall(call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                int code = e instanceof SocketTimeoutException ? ApiException.TIMEOUT_ERROR
                        : call.isCanceled() ? ApiException.CANCELED : ApiException.NETWORK_ERROR;
                deliver(disposable, () -> callBack.onError(new ApiException(e, code)), true);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String text;
                try (ResponseBody body = response.body()) {
                    text = body == null ? "" : body.string();
                } catch (IOException e) {
                    deliver(disposable, () -> callBack.onError(new ApiException(e, ApiException.NETWORK_ERROR)), true);
                    return;
                }
                // The body is read first so that it closes on every path; a non-2xx reply reaches
                // onError with its HTTP status, for example 404, as the code.
                if (!response.isSuccessful()) {
                    IOException e = new IOException("HTTP " + response.code() + " " + response.message()
                            + " (" + response.request().url() + ")");
                    deliver(disposable, () -> callBack.onError(new ApiException(e, response.code())), true);
                    return;
                }
                final T result;
                try {
                    result = parse(text, type);
                } catch (RuntimeException e) {
                    deliver(disposable, () -> callBack.onError(new ApiException(e, ApiException.PARSE_ERROR)), true);
                    return;
                }
                deliver(disposable, () -> {
                    callBack.onSuccess(result);
                    callBack.onCompleted();
                }, true);
            }
        });
        return disposable;
    }

    private Request buildRequest() {
        HttpUrl httpUrl = resolveUrl();
        boolean jsonBody = json != null || object != null;
        // The url is rebuilt only when needed: with upJson, params {id=7} and timeStamp(true) it
        // gains ?id=7&timeStamp=<millis>; without a JSON body the text fields stay in the body.
        if (timeStamp || (jsonBody && !params.isEmpty())) {
            HttpUrl.Builder builder = httpUrl.newBuilder();
            if (jsonBody) {
                for (HttpParams p : params) {
                    for (Map.Entry<String, String> entry : p.getUrlParamsMap().entrySet()) {
                        if (entry.getValue() != null) {
                            builder.addQueryParameter(entry.getKey(), entry.getValue());
                        }
                    }
                }
            }
            if (timeStamp) {
                builder.addQueryParameter("timeStamp", String.valueOf(System.currentTimeMillis()));
            }
            httpUrl = builder.build();
        }

        RequestBody body;
        if (json != null) {
            body = RequestBody.create(JSON, json);
        } else if (object != null) {
            body = RequestBody.create(JSON, GSON.toJson(object));
        } else {
            body = formBody();
        }
        Request.Builder builder = new Request.Builder().url(httpUrl).post(body);
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    private HttpUrl resolveUrl() {
        String text = url == null ? "" : url.trim();
        HttpUrl httpUrl = HttpUrl.parse(text);
        if (httpUrl == null && EasyHttp.getBaseUrl() != null) {
            HttpUrl base = HttpUrl.parse(EasyHttp.getBaseUrl());
            if (base != null) {
                httpUrl = base.resolve(text);
            }
        }
        if (httpUrl == null) {
            throw new IllegalArgumentException("Invalid url: " + url);
        }
        return httpUrl;
    }

    private RequestBody formBody() {
        boolean hasFiles = false;
        for (HttpParams p : params) {
            hasFiles |= !p.getFileParamsMap().isEmpty();
        }
        if (!hasFiles) {
            FormBody.Builder builder = new FormBody.Builder();
            for (HttpParams p : params) {
                for (Map.Entry<String, String> entry : p.getUrlParamsMap().entrySet()) {
                    if (entry.getValue() != null) {
                        builder.add(entry.getKey(), entry.getValue());
                    }
                }
            }
            return builder.build();
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (HttpParams p : params) {
            for (Map.Entry<String, String> entry : p.getUrlParamsMap().entrySet()) {
                if (entry.getValue() != null) {
                    builder.addFormDataPart(entry.getKey(), entry.getValue());
                }
            }
            for (Map.Entry<String, List<HttpParams.FileWrapper>> entry : p.getFileParamsMap().entrySet()) {
                for (HttpParams.FileWrapper wrapper : entry.getValue()) {
                    String contentType = URLConnection.guessContentTypeFromName(wrapper.getFileName());
                    MediaType mediaType = contentType == null ? OCTET_STREAM : MediaType.parse(contentType);
                    builder.addFormDataPart(entry.getKey(), wrapper.getFileName(),
                            RequestBody.create(mediaType, wrapper.getFile()));
                }
            }
        }
        return builder.build();
    }

    private OkHttpClient client() {
        OkHttpClient client = EasyHttp.getOkHttpClient();
        if (readTimeOut < 0 && writeTimeOut < 0 && connectTimeout < 0) {
            return client;
        }
        OkHttpClient.Builder builder = client.newBuilder();
        if (readTimeOut >= 0) {
            builder.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
        }
        if (writeTimeOut >= 0) {
            builder.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
        }
        if (connectTimeout >= 0) {
            builder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        }
        return builder.build();
    }

    @SuppressWarnings("unchecked")
    private static <T> T parse(String text, Type type) {
        if (type == String.class) {
            return (T) text;
        }
        return GSON.fromJson(text, type);
    }

    /** The type bound to CallBack's T along the callback's class hierarchy; String when it stays open. */
    static Type resultType(Class<?> callBackClass) {
        // Walks the superclasses up to CallBack, mapping each level's type variables through the
        // level below. For class X extends SimpleCallBack<User>, SimpleCallBack's T is bound to
        // User, and then CallBack's T to User. A raw superclass clears the bindings, so T ends as
        // String.
        Map<TypeVariable<?>, Type> bindings = new HashMap<>();
        Class<?> current = callBackClass;
        while (current != null && current != CallBack.class) {
            Type superType = current.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                ParameterizedType parameterized = (ParameterizedType) superType;
                Class<?> raw = (Class<?>) parameterized.getRawType();
                TypeVariable<?>[] variables = raw.getTypeParameters();
                Type[] arguments = parameterized.getActualTypeArguments();
                Map<TypeVariable<?>, Type> next = new HashMap<>();
                for (int i = 0; i < variables.length; i++) {
                    Type argument = arguments[i];
                    if (argument instanceof TypeVariable && bindings.containsKey(argument)) {
                        argument = bindings.get(argument);
                    }
                    next.put(variables[i], argument);
                }
                bindings = next;
                current = raw;
            } else {
                bindings = new HashMap<>();
                current = (Class<?>) superType;
            }
        }
        if (current == null) {
            return String.class;
        }
        Type type = bindings.get(CallBack.class.getTypeParameters()[0]);
        return type == null || type instanceof TypeVariable ? String.class : type;
    }

    /**
     * Runs inline on the main looper and otherwise posts there. The disposed check happens at
     * delivery time, and a terminal delivery sets the flag first, so later deliveries are dropped
     * and a later dispose() cancels nothing.
     */
    private static void deliver(RequestDisposable disposable, Runnable action, boolean terminal) {
        Runnable guarded = () -> {
            if (disposable.isDisposed()) {
                return;
            }
            if (terminal) {
                disposable.finish();
            }
            action.run();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            guarded.run();
        } else {
            new Handler(Looper.getMainLooper()).post(guarded);
        }
    }

    /**
     * One flag marks both dispose() and a finished request. setCall cancels at once when dispose()
     * came before the call existed, as when onStart, run inline on the main looper, disposes.
     */
    private static final class RequestDisposable implements Disposable {

        private final AtomicBoolean disposed = new AtomicBoolean();
        private volatile Call call;

        void setCall(Call call) {
            this.call = call;
            if (disposed.get()) {
                call.cancel();
            }
        }

        void finish() {
            disposed.set(true);
        }

        @Override
        public void dispose() {
            if (disposed.compareAndSet(false, true)) {
                Call current = call;
                if (current != null) {
                    current.cancel();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed.get();
        }
    }
}
