/*
 * Logs at debug, error and info level under the single tag "sale".
 */
package com.zalrobex.petrochina.sale.util;

import android.util.Log;

/**
 * 日志.
 */
public class LogUtils {

    private static final String TAG = "sale";

    public static void d(String msg) {
        // String.valueOf turns a null message into "null", because Log rejects a null message.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
