/*
 * Resolves a cache directory for the app, trying app-private internal storage first and external
 * storage only when the internal lookup returns null, and creating the directory when it is
 * missing. Both lookups use the platform's default cache directory when cachePath is empty and a
 * named directory otherwise. The result of mkdirs is not checked, so a returned directory may
 * still not exist.
 */
package com.google.coffee.fast.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/**
 * Helpers for locating and creating cache directories.
 */
public class CacheDirUtils {

    /**
     * Get the app cache directory, internal first, falling back to external.
     *
     * @param context The context to use
     * @return The cache dir
     */
    public static File getDiskCacheDir(Context context, String cachePath) {

        File cacheDir = getInternalCacheDir(context, cachePath);
        if (cacheDir == null) {
            cacheDir = getExternalCacheDir(context, cachePath);
        }

        if (cacheDir != null && !cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        return cacheDir;

    }

    public static File getExternalCacheDir(Context context, String cachePath) {
        // When external storage is not mounted this returns null, so getDiskCacheDir then returns
        // null as well.
        if ( !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }

        File appCacheDir = null;
        if (TextUtils.isEmpty(cachePath)) {
            appCacheDir = context.getExternalCacheDir();
        } else {
            appCacheDir = context.getExternalFilesDir(cachePath);
        }

        // The path is built by hand when the context lookup gives null; for example, package com.x
        // with cachePath "img" gives <storage root>/Android/data/com.x/cache/img.
        if (appCacheDir == null){
            appCacheDir = new File(
                    Environment.getExternalStorageDirectory(),
                    "Android/data/" + context.getPackageName()
                            + "/cache/" + cachePath);
        }

        if (appCacheDir != null && !appCacheDir.exists()) {
            appCacheDir.mkdirs();
        }

        return appCacheDir;
    }

    public static File getInternalCacheDir(Context context, String cachePath) {
        File diskCacheDir = null;
        if (TextUtils.isEmpty(cachePath)) {
            diskCacheDir = context.getCacheDir();
        } else {
            // A named path goes under getFilesDir rather than getCacheDir, so it sits outside the
            // platform's cache directory.
            diskCacheDir = new File(context.getFilesDir(), cachePath);
        }

        if (!diskCacheDir.exists()) {
            diskCacheDir.mkdirs();
        }

        return diskCacheDir;
    }

}
