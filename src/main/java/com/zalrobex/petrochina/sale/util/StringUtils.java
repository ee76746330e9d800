/*
 * Tests typed names for whitespace, or for any character in a fixed set of ASCII and full-width
 * punctuation.
 */
package com.zalrobex.petrochina.sale.util;

import java.util.regex.Pattern;

/**
 * Checks of names the user types.
 */
public class StringUtils {

    private static final Pattern SPECIAL = Pattern.compile("[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?～！＠＃￥％…＆＊（）—＋｜｛｝【】‘；：”“’。，、？\"\\\\]");

    public static boolean isContainBlank(String text) {
        // A null text counts as containing neither whitespace nor special characters.
        return text != null && Pattern.compile("\\s").matcher(text).find();
    }

    public static boolean isContainSpecialCharacter(String text) {
        return text != null && SPECIAL.matcher(text).find();
    }
}
