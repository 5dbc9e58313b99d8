/*
 * Encrypts and decrypts strings with AES-CBC under a key derived from a passphrase by PBKDF2 with
 * HMAC-SHA1. Each encryption draws a fresh random salt and IV from the shared SecureRandom,
 * derives the key from the passphrase and salt, and joins salt, IV and ciphertext as three Base64
 * fields separated by "]". Decryption splits that string, re-derives the key from the stored salt,
 * and must be given the same key length that encryption used. Both directions return an empty
 * string on empty input or on a logged failure.
 */
package com.dalvonor.kuaiqian.framework.crypto;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.util.Base64Utils;
import com.dalvonor.kuaiqian.framework.util.ConvertUtils;
import com.dalvonor.kuaiqian.framework.util.LogUtil;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Aes加密工具
 */
public final class AesCrypto {

    /**
     * Single generator for every salt and IV made in this class.
     */
    private static final SecureRandom random = new SecureRandom();

    /**
     * 加密（ 256位的密钥）
     * 
     * @param key 加密使用的密钥
     * @param text 要加密的文本
     * @return 加密后的字符串
     */
    public static String encrypt(String key, String text) {
        // Passes 256, so the derived key is AES-256 and the salt is 32 bytes.
        return encrypt(key, text, 256);
    }

    /**
     * 加密
     * 
     * @param key 加密使用的密钥
     * @param text 要加密的文本
     * @param numBits 密钥位数
     * @return 加密后的字符串
     */
    public static String encrypt(String key, String text, int numBits) {

        // Null or empty key or text returns "" before any random bytes are drawn.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(key)) {
            return "";
        }

        // Generate salt - each salt is unique
        byte[] salt = new byte[numBits / 8];
        // Salt length follows the key size: numBits 256 gives 256/8 = 32 bytes, and 128 gives 16.
        random.nextBytes(salt);

        // Derive key
        SecretKey secret = deriveKey(key, salt, numBits);

        // deriveKey ran before this try, so a key-derivation failure escapes as a RuntimeException
        // instead of giving "".
        try {
            // Encrypt
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The IV is one cipher block, 16 bytes for AES, and is random on each call, so
            // encrypting the same text twice gives different output.
            byte[] iv = new byte[cipher.getBlockSize()];
            random.nextBytes(iv);
            IvParameterSpec ivParams = new IvParameterSpec(iv);
            cipher.init(Cipher.ENCRYPT_MODE, secret, ivParams);
            // PKCS5 pads the UTF-8 bytes up to a multiple of 16: 5 bytes of text become 16 bytes
            // of ciphertext, and 16 bytes become 32.
            byte[] encryptedText = cipher.doFinal(text.getBytes("UTF-8"));

            // Combine and encode salt / iv / cipher text
            return String.format("%s%s%s%s%s", ConvertUtils.bytesToString(Base64Utils.encode(salt)),
                ENCRYPT_TEXT_DELIMITER, ConvertUtils.bytesToString(Base64Utils.encode(iv)),
                ENCRYPT_TEXT_DELIMITER, ConvertUtils.bytesToString(Base64Utils.encode(encryptedText)));
        } catch (GeneralSecurityException e) {
            // Each catch only logs, and control falls through to the final return of "".
            LogUtil.logException( e);
        } catch (UnsupportedEncodingException e) {
            LogUtil.logException( e);
        } catch (Exception e) {
            LogUtil.logException( e);
        }
        return "";
    }

    /**
     * 生成密钥
     * 
     * @param passphrase 加密密码
     * @param salt 加密盐
     * @param numbits 加密位数
     * @return AES密钥
     */
    private static SecretKey deriveKey(String passphrase, byte[] salt, int numbits) {
        try {
            // The iteration count and the HMAC-SHA1 function must stay the same for both
            // directions, because decrypt re-derives the key here from the stored salt.
            final int ITERATIONS = 100;
            PBEKeySpec spec = new PBEKeySpec(passphrase.toCharArray(), salt, ITERATIONS, numbits);
            SecretKeyFactory f = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            // The bit length in the spec sets the output size: 256 bits yields 32 key bytes, which
            // are used directly as the AES key.
            byte[] key = f.generateSecret(spec).getEncoded();
            return new SecretKeySpec(key, "AES");
        } catch (GeneralSecurityException e) {
            // Wrapped as unchecked; neither public method catches it, since both call deriveKey
            // outside their try blocks.
            throw new RuntimeException(e);
        }
    }

    /**
     * Separator between the salt, IV and ciphertext fields; decrypt splits on the same value, so
     * both directions depend on it.
     */
    private static final String ENCRYPT_TEXT_DELIMITER = "]";

    /**
     * 解密（ 256位的解密密钥）
     * 
     * @param password 解密使用的密钥
     * @param encryptText 要解密的文本
     * @return 解密后的字符串
     */
    public static String decrypt(String password, String encryptText) {
        // Uses 256 to match the two-argument encrypt; text made with another numBits needs the
        // three-argument form.
        return decrypt(password, encryptText, 256);
    }

    /**
     * 解密
     * 
     * @param password 解密使用的密钥
     * @param encryptText 要解密的文本
     * @param keyLength 密钥位数
     * @return 解密后的字符串
     */
    public static String decrypt(String password, String encryptText, int keyLength) {

        if (TextUtils.isEmpty(encryptText) || TextUtils.isEmpty(password)) {
            return "";
        }
        // split treats its argument as a regex, and a lone "]" matches itself. Trailing empty
        // fields are dropped, so "a]b]" yields 2 fields and is rejected below.
        String[] fields = encryptText.split(ENCRYPT_TEXT_DELIMITER);

        if (fields.length != 3) {
            LogUtil.logMessage("Invalid encrypted text format! %s", encryptText);
            return "";
        }

        // The salt length comes from the stored field, not from keyLength, so only the key length
        // has to be passed in to match encryption.
        byte[] salt = Base64Utils.decode(fields[0]);
        byte[] iv = Base64Utils.decode(fields[1]);
        byte[] cipherText = Base64Utils.decode(fields[2]);

        // A wrong password or keyLength yields a different key, which usually shows up as a
        // padding failure in doFinal and an empty result.
        SecretKey key = deriveKey(password, salt, keyLength);

        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] plaintext = cipher.doFinal(cipherText);
            return new String(plaintext, "UTF-8");
        } catch (GeneralSecurityException e) {
            LogUtil.logException( e);
        } catch (UnsupportedEncodingException e) {
            LogUtil.logException( e);
        } catch (Exception e) {
            LogUtil.logException( e);
        }
        return "";
    }

}
