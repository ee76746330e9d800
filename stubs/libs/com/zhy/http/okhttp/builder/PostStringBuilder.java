/* Stand-in for okhttputils' PostStringBuilder: a POST whose body is the given text. */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {

    private static final MediaType TEXT_PLAIN = MediaType.parse("text/plain;charset=utf-8");

    private String content;
    private MediaType mediaType;

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    public RequestCall build() {
        // A null content posts empty text here; okhttputils rejects it with an
        // IllegalArgumentException.
        return new RequestCall(() -> new Request.Builder()
                .url(httpUrl())
                .headers(headers())
                .post(RequestBody.create(mediaType == null ? TEXT_PLAIN : mediaType,
                        content == null ? "" : content))
                .build());
    }
}
