/*
 * Thin wrappers over Glide. One loads a URL into an ImageView, and the others pause or resume an
 * Activity's image requests.
 */
package com.zalrobex.petrochina.sale.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片加载 through Glide.
 */
public class GlideUtils {

    public static void setImageSrc(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void pauseRequests(Activity activity) {
        // Glide.with rejects a destroyed Activity, so the call is skipped then.
        if (!activity.isDestroyed()) {
            Glide.with(activity).pauseRequests();
        }
    }

    public static void resumeRequests(Activity activity) {
        if (!activity.isDestroyed()) {
            Glide.with(activity).resumeRequests();
        }
    }
}
