/*
 * Recognises scanned codes and keeps per-code scan results in two static caches held on Variable,
 * both keyed by the scan code. The cache and init methods pair up in order: cacheScanCode or
 * cacheScanCodeNew stores the list for a code, and a later initScanCode or initScanCodeNew copies
 * that stored list into a list the caller supplies. isGeUrl and splitGeCode share the same three
 * URL prefixes, strip whichever one matches and accept the rest only when it is 18 characters
 * long. The two input validators hand their checks to JudgeCodeUtils.
 */
package com.zalrobex.warehouse.utils;

import com.zalrobex.warehouse.bean.gjw.CodeInfo;
import com.zalrobex.warehouse.bean.gjw.CodeInfoDetail;

import java.util.List;

public class VerifyCodeUtils {

    /**
     * Prefixes accepted by isGeUrl and splitGeCode; they are tested with startsWith in this order,
     * so the first match decides how much of the string is stripped.
     */
    private static String head1 = "http://www.lube-brand.example?c=";
    private static String head2 = "http://qr.energy-group.example?c=";
    private static String head3 = "http://qr.lube-brand.example?c=";

    /**
     * 缓存扫码对应的商品详情信息
     */
    public static void cacheScanCode(String scanCode,List<CodeInfo> codeInfoList) {
        Variable.cacheCode2.remove(scanCode);
        Variable.cacheCode2.put(scanCode,codeInfoList);
    }

    /**
     * 初始化扫码的数据
     */
    public static void initScanCode(String scanCode,List<CodeInfo> codeInfoList) {

        // The cached entries are appended, so anything already in codeInfoList stays in front of
        // them; a code with no cached entry leaves the list unchanged.
        if(Variable.cacheCode2.containsKey(scanCode)){
            codeInfoList.addAll(Variable.cacheCode2.get(scanCode));
        }
    }

    /**
     * 缓存扫码对应的商品详情信息
     */
    public static void cacheScanCodeNew(String scanCode,List<CodeInfoDetail.DataBean.DigitalDetailsBean> listBeans) {
        Variable.cacheCode.remove(scanCode);
        Variable.cacheCode.put(scanCode,listBeans);
    }

    /**
     * 初始化扫码的数据
     */
    public static void initScanCodeNew(String scanCode,List<CodeInfoDetail.DataBean.DigitalDetailsBean> listBeans) {

        // Same rule for the newer detail cache: the list is extended, never cleared, and an
        // unknown code adds nothing.
        if(Variable.cacheCode.containsKey(scanCode)){
            listBeans.addAll(Variable.cacheCode.get(scanCode));
        }
    }

    /**
     * 判断原始码长度是否为25
     *
     * @param subcode 原始码
     */
    public static boolean isBoxUrl(String subcode) {
        // Only the length is checked, with no prefix test, so any 25-character string passes
        // whatever its content.
        if (subcode.length() == 25) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 是否为个码
     */
    public static boolean isGeUrl(String result) {
        boolean result2 = false;
        try {
            if (result.startsWith(head1) || result.startsWith(head2) || result.startsWith(head3)) {
                String subcode = "";
                if (result.startsWith(head1)) {
                    subcode = result.substring(head1.length());
                } else if (result.startsWith(head2)) {
                    subcode = result.substring(head2.length());
                } else if (result.startsWith(head3)) {
                    subcode = result.substring(head3.length());
                }
                // Example: one of the prefixes followed by 18 characters gives true; 17 or 19
                // characters after the prefix, or a string with none of the prefixes, gives false.
                if (subcode.length() == 18) {
                    result2 = true;
                } else {
                    result2 = false;
                }
            }
            return result2;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 获取个码
     */
    public static String splitGeCode(String result){
        // Unlike isGeUrl there is no try/catch here, so a null result throws; a non-matching
        // prefix or a wrong-length remainder yields the empty string.
        if (result.startsWith(head1) && (result.substring(head1.length()).length() == 18)) {
            return result.substring(head1.length());
        }
        if (result.startsWith(head2) && (result.substring(head2.length()).length() == 18)) {
            return result.substring(head2.length());
        }
        if (result.startsWith(head3) && (result.substring(head3.length()).length() == 18)) {
            return result.substring(head3.length());
        }
        return "";
    }


    /**
     * 判断是否为一物一码的检测
     */
    public static boolean validateIndividualCodeForInput(String subcode) {
        return JudgeCodeUtils.isIndividualCodeForInput(subcode);
    }

    /**
     * 判断是否为箱码的检测
     */
    public static boolean validateBoxCodeForInput(String subcode) {
        return JudgeCodeUtils.isBoxCode(subcode);
    }
}
