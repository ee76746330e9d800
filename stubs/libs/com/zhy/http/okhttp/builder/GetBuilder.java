/* Stand-in for okhttputils' GetBuilder: a GET whose params go to the query string. */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    private final Map<String, String> params = new LinkedHashMap<>();

    /** A null value leaves the parameter out. */
    public GetBuilder addParams(String key, String value) {
        params.put(key, value);
        return this;
    }

    @Override
    public RequestCall build() {
        return new RequestCall(() -> {
            HttpUrl.Builder urlBuilder = httpUrl().newBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }
            return new Request.Builder()
                    .url(urlBuilder.build())
                    .headers(headers())
                    .get()
                    .build();
        });
    }
}
