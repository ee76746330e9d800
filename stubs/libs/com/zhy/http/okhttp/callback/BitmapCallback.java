/* Stand-in for okhttputils' BitmapCallback: decodes the response body into a Bitmap. */
package com.zhy.http.okhttp.callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class BitmapCallback extends Callback<Bitmap> {

    @Override
    public Bitmap parseNetworkResponse(Response response, int id) throws IOException {
        ResponseBody body = response.body();
        Bitmap bitmap = body == null ? null : BitmapFactory.decodeStream(body.byteStream());
        // Undecodable bodies fail here; okhttputils' BitmapCallback returns the null bitmap
        // instead.
        if (bitmap == null) {
            throw new IOException("response is not an image");
        }
        return bitmap;
    }
}
