/*
 * Encrypts and decrypts whole byte arrays with AES in CBC mode with PKCS7 padding, under a
 * built-in key and IV. Each call builds a fresh Cipher from makeKey and makeIv, so calls share no
 * cipher state and decrypt reverses encrypt. Any exception is rethrown wrapped in a
 * RuntimeException.
 */
package com.qualavo.blekit.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {
    private static final Charset CHARSET_UTF8 = StandardCharsets.UTF_8;
    private static final String KEY_ALGORITHM = "AES";
    private static final String ALGORITHM = "AES_256/CBC/PKCS7Padding";

    /**
     * 16 bytes, the AES block size that CBC needs for its IV.
     */
    private static final byte[] iv = new byte[]{
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};

    /**
     * 32 bytes, the key length for AES-256.
     */
    private final static byte[] key = new byte[]{
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};

    /**
     * PKCS7 always adds 1 to 16 bytes of padding, so the output is the next multiple of 16: 20
     * bytes in gives 32 out, and 16 bytes in also gives 32.
     */
    public static byte[] encrypt(byte[] src) {
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, makeKey(), makeIv());
            return cipher.doFinal(src);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static byte[] decrypt(byte[] src) {
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, makeKey(), makeIv());
            return cipher.doFinal(src);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static AlgorithmParameterSpec makeIv() {
        try {
            return new IvParameterSpec(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    static SecretKeySpec makeKey() {
        try {
            return new SecretKeySpec(key, KEY_ALGORITHM);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
