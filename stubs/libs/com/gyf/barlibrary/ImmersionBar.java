/* Stand-in for ImmersionBar: on init() colours the window's status bar from the chosen colour resource; the other settings are accepted and ignored. */
package com.gyf.barlibrary;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.Window;

import androidx.core.content.ContextCompat;

public class ImmersionBar {

    private Activity activity;
    private int statusBarColorRes;
    private boolean transparentStatusBar;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /**
     * This setting, like keyboardEnable and statusBarDarkFont, is dropped by the stub, while
     * ImmersionBar applies all three on init().
     */
    public ImmersionBar fitsSystemWindows(boolean fitsSystemWindows) {
        return this;
    }

    public ImmersionBar statusBarColor(int statusBarColorRes) {
        this.statusBarColorRes = statusBarColorRes;
        this.transparentStatusBar = false;
        return this;
    }

    public ImmersionBar transparentStatusBar() {
        this.transparentStatusBar = true;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean keyboardEnable) {
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        return this;
    }

    @SuppressWarnings("deprecation")
    public void init() {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (transparentStatusBar) {
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (statusBarColorRes != 0) {
            try {
                window.setStatusBarColor(ContextCompat.getColor(activity, statusBarColorRes));
            } catch (Resources.NotFoundException ignored) {
                // an unknown colour leaves the bar as the theme draws it
            }
        }
    }

    public void destroy() {
        activity = null;
    }
}
