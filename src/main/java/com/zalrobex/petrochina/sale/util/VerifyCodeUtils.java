/*
 * Recognises scanned URLs that begin with one of three fixed prefixes and classifies the text
 * after the prefix by its length: 20 or 25 characters make a box code and 18 a ge code. Each split
 * method repeats the same prefix and length tests as its is-method and returns an empty string
 * when they fail, so it can be called alone or after the check. Scanned code lists are also saved
 * and restored per key in the shared Variable.cacheCode map, and plain input validation is passed
 * on to JudgeCodeUtils.
 */
package com.zalrobex.petrochina.sale.util;

import com.zalrobex.petrochina.sale.functionpage.inventory.bean.Variable;
import com.zalrobex.warehouse.bean.gjw.CodeInfo;

import java.util.List;

public class VerifyCodeUtils {

    /**
     * A code is only taken from the text after one of these prefixes; a scan without any of them
     * matches neither kind.
     */
    private static String head1 = "http://www.product.example?c=";
    private static String head2 = "http://trace.example?c=";
    private static String head3 = "http://code.product.example?c=";

    /**
     * 缓存扫码信息
     */
    public static void cacheScanCode(String key, List<CodeInfo> codeInfoList) {
        // Replaces any list stored earlier under this key.
        Variable.cacheCode.remove(key);
        Variable.cacheCode.put(key, codeInfoList);
    }

    /**
     * 初始化扫码信息
     */
    public static void initScanCode(String key, List<CodeInfo> codeInfoList) {
        // Appends the cached codes to the caller's list without clearing it first; when the key is
        // absent the list is left unchanged.
        if (Variable.cacheCode.containsKey(key)) {
            final List<CodeInfo> codeInfos = Variable.cacheCode.get(key);
            codeInfoList.addAll(codeInfos);
        }
    }

    /**
     * 判断是否是箱码url
     */
    public static boolean isBoxUrl(String code) {
        // Example: the head2 prefix followed by 25 characters matches, while the same prefix
        // followed by 18 characters does not and is accepted by isGeUrl instead.
        return (code.startsWith(head1) && (code.substring(head1.length()).length() == 20 || code.substring(head1.length()).length() == 25))
                || (code.startsWith(head2) && (code.substring(head2.length()).length() == 20 || code.substring(head2.length()).length() == 25))
                || (code.startsWith(head3) && (code.substring(head3.length()).length() == 20 || code.substring(head3.length()).length() == 25));
    }

    /**
     * 对箱码url拆分截取箱码
     */
    public static String splitBoxCode(String boxUrl) {
        // The six branches pair each prefix with each allowed length; whichever one matches, the
        // result is everything after the prefix.
        if (boxUrl.startsWith(head1) && boxUrl.substring(head1.length()).length() == 20) {
            return boxUrl.substring(head1.length());
        } else if (boxUrl.startsWith(head1) && boxUrl.substring(head1.length()).length() == 25) {
            return boxUrl.substring(head1.length());
        } else if (boxUrl.startsWith(head2) && boxUrl.substring(head2.length()).length() == 20) {
            return boxUrl.substring(head2.length());
        } else if (boxUrl.startsWith(head2) && boxUrl.substring(head2.length()).length() == 25) {
            return boxUrl.substring(head2.length());
        } else if (boxUrl.startsWith(head3) && boxUrl.substring(head3.length()).length() == 20) {
            return boxUrl.substring(head3.length());
        } else if (boxUrl.startsWith(head3) && boxUrl.substring(head3.length()).length() == 25) {
            return boxUrl.substring(head3.length());
        } else {
            return "";
        }
    }

    /**
     * 判断是否是ge码url
     */
    public static boolean isGeUrl(String code) {
        return (code.startsWith(head1) && code.substring(head1.length()).length() == 18)
                || (code.startsWith(head2) && code.substring(head2.length()).length() == 18)
                || (code.startsWith(head3) && code.substring(head3.length()).length() == 18);
    }

    /**
     * 对ge码url拆分截取ge码
     */
    public static String splitGeCode(String geUrl) {
        if (geUrl.startsWith(head1) && geUrl.substring(head1.length()).length() == 18) {
            return geUrl.substring(head1.length());
        } else if (geUrl.startsWith(head2) && geUrl.substring(head2.length()).length() == 18) {
            return geUrl.substring(head2.length());
        } else if (geUrl.startsWith(head3) && geUrl.substring(head3.length()).length() == 18) {
            return geUrl.substring(head3.length());
        } else {
            return "";
        }
    }

    /**扫码输入校验条码是否是个码
     * @param individualCode 个码内容
     * @return 是个码返回true ;不是个码返回false
     */
    public static boolean validateIndividualCodeForInput(String individualCode) {
         return JudgeCodeUtils.isIndividualCodeForInput(individualCode);
    }

    /**扫码输入校验条码是否是箱码
     * @param boxCode 箱码内容
     * @return 是箱码返回true ;不是箱码返回false
     */
    public static boolean validateBoxCodeForInput(String boxCode) {
        return JudgeCodeUtils.isBoxCode(boxCode);
    }

}
