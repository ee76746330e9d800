/*
 * Provides one static hashing helper.
 */
package com.zalrobex.warehouse.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 字符串工具.
 */
public class StringUtils {

    /**
     * The MD5 of text in the given charset, as 32 lower-case hex digits.
     */
    public static String md5encode(String text, String charset) {
        try {
            // The text is encoded with the given charset first, so the same text can hash
            // differently under UTF-8 and GBK. A null text throws NullPointerException.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(charset));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // The & 0xff turns the signed byte into 0..255, so byte -1 prints as ff.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // An unknown charset name comes out as this unchecked exception.
            throw new IllegalStateException(e);
        }
    }
}
