/*
 * Provides a single phone-number check.
 */
package com.zalrobex.warehouse.utils;

import android.text.TextUtils;

/**
 * 杂项校验.
 */
public class SundryVerifyUtils {

    /** 11位手机号, 以1开头. */
    public static boolean isMobile(String phone) {
        // Null or empty input gives false, and matches needs the whole string to fit the pattern.
        return !TextUtils.isEmpty(phone) && phone.matches("1\\d{10}");
    }
}
