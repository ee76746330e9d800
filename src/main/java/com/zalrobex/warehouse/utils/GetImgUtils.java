package com.zalrobex.warehouse.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.SPUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads an image from the server. The session cookie that comes with it is kept as "cookie", so
 * that the request checking the image's code is made in the same session.
 */
public class GetImgUtils {

    public static Bitmap getImageBitmap(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            String cookie = connection.getHeaderField("Set-Cookie");
            if (cookie != null) {
                SPUtils.getInstance().put("cookie", cookie.split(";")[0]);
            }
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
