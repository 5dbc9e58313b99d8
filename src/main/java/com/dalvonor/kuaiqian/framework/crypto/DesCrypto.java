/*
 * Decrypts a Base64 DES-CBC ciphertext with a key built from a session ID, returning the decoded
 * text, or an empty string after logging any failure.
 */
package com.dalvonor.kuaiqian.framework.crypto;

import com.dalvonor.kuaiqian.framework.util.Base64Utils;
import com.dalvonor.kuaiqian.framework.util.ConvertUtils;
import com.dalvonor.kuaiqian.framework.util.LogUtil;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 描述：DES解密
 */
public final class DesCrypto {
    public static String decrypt(String sessionID, String secret) {
        try {
            StringBuffer sb = new StringBuffer(sessionID);
            // Short IDs are padded with '0' to 8 characters, so "abc" becomes "abc00000".
            // DESKeySpec reads only the first 8 bytes, so characters past that point do not change
            // the key.
            while (sb.length() < 8) {
                sb.append("0");
            }
            String pwKey = sb.toString();

            DESKeySpec dks = new DESKeySpec(pwKey.getBytes("utf-8"));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(dks);

            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            // The IV comes from a constant string, so the encrypting side must use the same 8
            // bytes.
            IvParameterSpec iv = new IvParameterSpec("12345678".getBytes("utf-8"));

            cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
            byte[] result = cipher.doFinal(Base64Utils.decode(secret));
            return ConvertUtils.bytesToString(result);
        } catch (Exception e) {
            LogUtil.logException(e);
        }
        return "";
    }

}
