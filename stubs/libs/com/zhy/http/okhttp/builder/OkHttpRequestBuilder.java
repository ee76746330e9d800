/* Stand-in for okhttputils' OkHttpRequestBuilder: the url and headers shared by every request builder. */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;

/**
 * okhttputils' builder also has tag and id setters, which this stub lacks.
 */
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {

    protected String url;
    protected final Map<String, String> headers = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addHeader(String key, String value) {
        headers.put(key, value);
        return (T) this;
    }

    public abstract RequestCall build();

    protected HttpUrl httpUrl() {
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url.trim());
        if (httpUrl == null) {
            throw new IllegalArgumentException("Invalid url: " + url);
        }
        return httpUrl;
    }

    protected Headers headers() {
        Headers.Builder builder = new Headers.Builder();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            if (entry.getValue() != null) {
                builder.set(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }
}
