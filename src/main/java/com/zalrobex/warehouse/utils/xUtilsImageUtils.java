/*
 * Loads an image URL into an ImageView through xUtils, with three overloads that differ only in
 * the ImageOptions they build. The first two show the same default goods drawable while loading
 * and on failure and keep GIFs animated; the boolean overload sets neither placeholder.
 */
package com.zalrobex.warehouse.utils;

import android.widget.ImageView;

import com.zalrobex.warehouse.R;

import org.xutils.common.util.DensityUtil;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class xUtilsImageUtils {


    public static void display(ImageView imageView, String imageUrl) {
        // This is the only overload that turns off the memory cache, so the image it binds is not
        // kept in memory for reuse.
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setIgnoreGif(false)
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .setFailureDrawableId(R.drawable.icon_goods_default)
                .setLoadingDrawableId(R.drawable.icon_goods_default)
                .setUseMemCache(false)
                .build();
        x.image().bind(imageView, imageUrl, imageOptions);
    }

    public static void display(ImageView imageView, String imageUrl, int radius) {
        // radius is given in dp and converted to pixels, so 8 becomes 16 px on a screen with
        // density 2.
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .setRadius(DensityUtil.dip2px(radius))
                .setIgnoreGif(false)
                .setCrop(true)
                .setFailureDrawableId(R.drawable.icon_goods_default)
                .setLoadingDrawableId(R.drawable.icon_goods_default)
                .build();
        x.image().bind(imageView, imageUrl, imageOptions);
    }

    public static void display(ImageView imageView, String imageUrl, boolean isCircular) {
        // Passing false still crops to center but draws no circle.
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .setCircular(isCircular)
                .setCrop(true)
                .build();
        x.image().bind(imageView, imageUrl, imageOptions);
    }
}
