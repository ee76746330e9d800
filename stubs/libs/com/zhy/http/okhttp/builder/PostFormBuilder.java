/* Stand-in for okhttputils' PostFormBuilder: a POST with a url-encoded form body. */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * Fields only: okhttputils' PostFormBuilder also takes files via addFile and then sends a
 * multipart body.
 */
public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {

    private final Map<String, String> params = new LinkedHashMap<>();

    /** A null value leaves the field out. */
    public PostFormBuilder addParams(String key, String value) {
        params.put(key, value);
        return this;
    }

    @Override
    public RequestCall build() {
        return new RequestCall(() -> {
            FormBody.Builder body = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    body.add(entry.getKey(), entry.getValue());
                }
            }
            return new Request.Builder()
                    .url(httpUrl())
                    .headers(headers())
                    .post(body.build())
                    .build();
        });
    }
}
