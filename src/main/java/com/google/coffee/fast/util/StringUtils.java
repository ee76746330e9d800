package com.google.coffee.fast.util;

import java.nio.charset.StandardCharsets;

/**
 * Text helpers for decoded barcode data.
 */
public class StringUtils {

    /**
     * The barcode bytes as UTF-8 text, or null for none.
     */
    public static String bytesToString(byte[] data) {
        if (data == null) {
            return null;
        }
        return new String(data, StandardCharsets.UTF_8);
    }
}
