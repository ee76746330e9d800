/*
 * Keeps one static record of the last clicked view and its time, shared by every caller. A click
 * on a different view is never fast.
 */
package com.zalrobex.petrochina.sale.view;

import android.os.SystemClock;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * 防止按钮快速点击.
 */
public class NoDoubleClickListener {

    private static final long MIN_CLICK_DELAY_TIME = 500;
    /**
     * Held weakly so that the view of a closed screen can still be garbage-collected.
     */
    private static WeakReference<View> lastView = new WeakReference<>(null);
    private static long lastClickTime;

    /**
     * True when the same view was clicked again within half a second.
     */
    public static boolean isFastTwiceClick(View view) {
        long now = SystemClock.uptimeMillis();
        // Every call updates the record. Same-view clicks at 1000, 1400 and 1950 ms give false,
        // true and false, because 550 ms separate the last two.
        boolean fast = view == lastView.get() && now - lastClickTime < MIN_CLICK_DELAY_TIME;
        lastView = new WeakReference<>(view);
        lastClickTime = now;
        return fast;
    }
}
