package com.zalrobex.warehouse.base;

import android.content.Context;

/**
 * The warehouse screens' handle on the application context; the sale app's Application sets it at start.
 */
public class MyApp {

    public static Context context;
}
