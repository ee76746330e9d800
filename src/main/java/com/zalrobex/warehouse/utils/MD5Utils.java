/*
 * Computes MD5 digests of a string's bytes in the platform default charset and writes them as
 * lowercase hex. Md5_32 and Md5_16 build the hex byte by byte, and Md5_16 keeps only the middle 16
 * characters. getMD5 converts through BigInteger and restores leading zeros with fillMD5.
 */
package com.zalrobex.warehouse.utils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {
    public static String Md5_32(String str) {
        MessageDigest md = null;
        StringBuffer buf = null;
        try {
            md = MessageDigest.getInstance("MD5");
            md.update(str.getBytes());
            byte[] bytes = md.digest();
            buf = new StringBuffer("");
            int tmp = 0;
            for (int offset = 0; offset < bytes.length; offset++) {
                // Java bytes are signed, so adding 256 maps for example -1 to 255, which prints as
                // "ff".
                tmp = bytes[offset];
                if (tmp < 0) {
                    tmp += 256;
                }
                //小于等于15的 前面用0补上 如：05  0f
                if (tmp <= 15) {
                    buf.append("0");
                }
                // With the padding, each of the 16 digest bytes adds exactly two hex characters,
                // giving 32 in total.
                buf.append(Integer.toHexString(tmp));
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return buf.toString();
    }
    public static String Md5_16(String str) {
        MessageDigest md = null;
        StringBuffer buf = null;
        try {
            md = MessageDigest.getInstance("MD5");
            md.update(str.getBytes());
            byte[] bytes = md.digest();
            buf = new StringBuffer("");
            int tmp = 0;
            for (int offset = 0; offset < bytes.length; offset++) {
                tmp = bytes[offset];
                if (tmp < 0) {
                    tmp += 256;
                }
                //小于等于15的 前面用0补上 如：05  0f
                if (tmp <= 15) {
                    buf.append("0");
                }
                buf.append(Integer.toHexString(tmp));
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // substring(8, 24) keeps characters 8 through 23. These 16 characters are digest bytes 4
        // to 11.
        return buf.toString().substring(8, 24);
    }

    public static String getMD5(String val) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(val.getBytes());

            byte[] m = messageDigest.digest();
            // Signum 1 reads the digest as positive, so a set high bit gives no minus sign.
            // toString(16) drops leading zeros, so a digest starting with byte 0x0a yields 31
            // characters.
            BigInteger bigInt = new BigInteger(1, m);
            return fillMD5(bigInt.toString(16));
        } catch (Exception e) {
            // Any failure is rethrown as an unchecked exception, whereas the two methods above
            // only print the error.
            throw new RuntimeException("MD5加密错误:" + e.getMessage(), e);

        }
    }
    public static String fillMD5(String md5) {
        // Adds one "0" per recursive call until the length is exactly 32. A 30-character input,
        // for example, returns after two extra calls.
        return md5.length() == 32 ? md5 : fillMD5("0" + md5);
    }
}
