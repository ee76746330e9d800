/*
 * Wraps android.util.Log under the fixed tag "log". Each method does nothing unless
 * Constants.ISLOG is true.
 */
package com.zalrobex.warehouse.utils;

import android.util.Log;

import com.zalrobex.warehouse.base.Constants;

import org.json.JSONException;
import org.json.JSONObject;

public class LogUtils {
    public static void LogI(String msg) {
        if (Constants.ISLOG)
            Log.i("log", msg);
    }

    public static void LogE(String msg) {
        if (Constants.ISLOG)
            Log.e("log", msg);
    }

    public static void LogJSON(String tag, String jsonFormat) {
        if (Constants.ISLOG) {
            try {
                // Only a JSON object parses here. An array or invalid text throws JSONException,
                // which is caught and printed, so nothing is logged. toString(4) indents by four
                // spaces.
                JSONObject jsonObject = new JSONObject(jsonFormat);
                Log.i("log", tag +"\n"+ jsonObject.toString(4)+"\n");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
