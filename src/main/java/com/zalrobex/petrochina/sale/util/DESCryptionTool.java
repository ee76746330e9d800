/*
 * Encrypts a UTF-8 string with DES in ECB mode with PKCS5 padding and returns the raw cipher
 * bytes.
 */
package com.zalrobex.petrochina.sale.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES 加密, as the login hand-over to the sales server expects (DES/ECB/PKCS5Padding, the key's first 8 bytes).
 */
public class DESCryptionTool {

    public static byte[] encryptDESByte(String data, String key) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
                    .generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8))));
            return cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            // Every crypto failure, such as a bad key or a missing algorithm, becomes unchecked,
            // so callers need no try block.
            throw new IllegalStateException(e);
        }
    }
}
