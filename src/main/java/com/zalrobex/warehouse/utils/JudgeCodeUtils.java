/*
 * Classifies a code by its string length alone: 18 characters counts as an individual code, and 20
 * or 25 characters counts as a box code. Every check needs a non-null string.
 */
package com.zalrobex.warehouse.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JudgeCodeUtils {

    /**
     * 判断是否为个码
     * @return boolean
     */
    public static boolean isIndividualCode(String code) {
        boolean result = false;
     // For example, length 18 returns true and length 19 returns false. A null code throws
     // NullPointerException.
     if( code.length()==18)
            result = true;
        return result;
    }

    /**
     * Applies the same 18-character test as isIndividualCode.
     */
    public static boolean isIndividualCodeForInput(String code) {
        boolean result = false;
     if( code.length()==18)
            result = true;
        return result;
    }

    /**
     * 判断是否为箱码
     * @return boolean
     */
    public static boolean isBoxCode(String code) {
        boolean result = false;
        // Lengths 20 and 25 return true. Because 18 is excluded, no string passes both this check
        // and the individual-code check.
        if( code.length()==20 || code.length()==25)
            result = true;
        return result;
    }

    /**
     * 判断字符串是否符合正则表达式的规则
     * @param regex 正则表达式
     * @param str 要匹配的字符串
     * @return true 符合
     */
    private static boolean matche(String regex, String str) {
        // The pattern is compiled on every call. matches() needs the whole string to match, not
        // just a substring.
        Pattern pattern = Pattern.compile(regex);
        Matcher m = pattern.matcher(str);
        return m.matches();
    }
}
