package com.zalrobex.petrochina.sale.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * Lets go of the views that the input method manager still holds for a closing Activity.
 */
public class LeakFix {

    public static void fixInputMethodManagerLeak(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        for (String name : new String[]{"mCurRootView", "mServedView", "mNextServedView"}) {
            try {
                Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object held = field.get(imm);
                if (held instanceof View && ((View) held).getContext() == activity) {
                    field.set(imm, null);
                }
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                // Not every Android version has each field.
            }
        }
    }
}
