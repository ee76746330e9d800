/*
 * Reads the default display's real pixel size by calling Display.getRealMetrics through
 * reflection. It records the height and width in static fields, logs them and returns the filled
 * metrics. Any reflection failure is printed and makes the method return null, so callers must
 * handle null.
 */
package com.zalrobex.warehouse.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.zalrobex.warehouse.base.MyApp;

import java.lang.reflect.Method;

public class ObtainEquipmentHighWideUtils {
    /**
     * Set only when a call succeeds. They keep the last measured values.
     */
    private static int heightPixels, widthPixels;

    public static DisplayMetrics obtainEquipmentHighWideUtils() {
        // MyApp.context must already be set, or this line throws NullPointerException.
        WindowManager windowManager = (WindowManager) MyApp.context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        try {
            @SuppressWarnings("rawtypes")
            Class c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            // The invoke fills dm in place. That is why the fields are read afterwards and the
            // same object is returned.
            method.invoke(display, dm);

            heightPixels = dm.heightPixels;
            widthPixels = dm.widthPixels;
            Log.e("TAG", "LoginActivity getDpi()"+heightPixels+" "+widthPixels);
            return dm;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
