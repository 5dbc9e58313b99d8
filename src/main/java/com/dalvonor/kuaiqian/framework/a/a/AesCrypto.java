/*
 * Encrypts and decrypts strings with AES in CBC mode, under a key that PBKDF2 derives from a
 * shared secret. encrypt draws a fresh salt and IV, derives the key through deriveKey, and emits
 * salt, IV and ciphertext as three Base64 parts joined by ']'. decrypt splits that text,
 * re-derives the key from the salt it carries and reverses the cipher.
 */
package com.dalvonor.kuaiqian.framework.a.a;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.a.Base64Utils;
import com.dalvonor.kuaiqian.framework.a.EncodeUtils;
import com.dalvonor.kuaiqian.framework.a.Logger;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCrypto {
    private static final SecureRandom random = new SecureRandom();

    public static String encrypt(final String secret, final String message) {
        // This is returned unchanged for empty input, or when any exception below is caught and
        // logged.
        String encodedData = "";

        if (TextUtils.isEmpty(message))
            return encodedData;

        // A new 32-byte salt on each call means the same secret and message give different output
        // every time.
        byte[] salt = new byte[32];
        random.nextBytes(salt);

        // This call sits outside the try, so a key-derivation failure escapes as a
        // RuntimeException instead of returning an empty string, and a null secret fails here too.
        SecretKey key = deriveKey(secret, salt);

        try {
            Cipher cipher = null;
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

            // AES blocks are 16 bytes, so the IV is 16 random bytes.
            int blockSize = cipher.getBlockSize();
            byte[] ivBytes = new byte[blockSize];
            random.nextBytes(ivBytes);

            IvParameterSpec ivParams = new IvParameterSpec(ivBytes);

            cipher.init(Cipher.ENCRYPT_MODE, key, ivParams);

            // PKCS5 padding rounds up to whole blocks: a 3-byte message gives 16 ciphertext bytes,
            // and a 16-byte message gives 32.
            byte[] bs = cipher.doFinal(message.getBytes("UTF-8"));

            encodedData = String.format("%s%s%s%s%s",
                    EncodeUtils.normalize(Base64Utils.encode(salt)), "]",
                    EncodeUtils.normalize(Base64Utils.encode(ivBytes)), "]",
                    EncodeUtils.normalize(Base64Utils.encode(bs)));
        } catch (GeneralSecurityException e) {
            Logger.logException(e);
        } catch (UnsupportedEncodingException e) {
        	Logger.logException(e);
        } catch (Exception e) {
            Logger.logException(e);
        }
        return encodedData;
    }

    private static SecretKey deriveKey(final String pass, final byte[] salt) {
        try {
            // 100 PBKDF2 iterations yield a 256-bit key, and decrypt only gets the same key back
            // from the same secret and salt.
            PBEKeySpec keySpec = new PBEKeySpec(pass.toCharArray(), salt,
                    100, 256);
            SecretKeyFactory keyFactory = SecretKeyFactory
                    .getInstance("PBKDF2WithHmacSHA1");

            byte[] keyBytes = keyFactory.generateSecret(keySpec).getEncoded();
            return new SecretKeySpec(keyBytes, "AES");
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }

    public static String decrypt(final String secret, final String message) {
        String decodedData = "";

        if (TextUtils.isEmpty(message))
            return decodedData;

        // Expects exactly the three parts salt, IV and ciphertext, so none of them may contain
        // ']'.
        String lines[] = message.split("]");

        // verify lines
        if (lines.length != 3) {
            Logger.logFormat("Invalid encrypted text format! %s", message);
            return decodedData;
        }

        byte[] saltBytes = Base64Utils.decode(lines[0]);
        byte[] ivBytes = Base64Utils.decode(lines[1]);
        byte[] cryptoBytes = Base64Utils.decode(lines[2]);

        SecretKey key = deriveKey(secret, saltBytes);

        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            IvParameterSpec ivParams = new IvParameterSpec(ivBytes);

            cipher.init(Cipher.DECRYPT_MODE, key, ivParams);
            byte[] plainTextBytes = cipher.doFinal(cryptoBytes);
            return new String(plainTextBytes, "UTF-8");
        } catch (GeneralSecurityException e) {
            Logger.logException(e);
        } catch (UnsupportedEncodingException e) {
        	Logger.logException(e);
        } catch (Exception e) {
            Logger.logException(e);
        }

        return decodedData;
    }

}
