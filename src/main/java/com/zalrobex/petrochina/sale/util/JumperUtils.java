/*
 * Starts an Activity by class and copies an optional Bundle into the Intent's extras. The
 * for-result variant passes the request code to startActivityForResult, so the caller's
 * onActivityResult receives it.
 */
package com.zalrobex.petrochina.sale.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 页面跳转.
 */
public class JumperUtils {

    public static void JumpTo(Context context, Class<?> clazz) {
        JumpTo(context, clazz, null);
    }

    public static void JumpTo(Context context, Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            // A null bundle leaves the Intent without extras.
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    public static void JumpToForResult(Activity activity, Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(activity, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
