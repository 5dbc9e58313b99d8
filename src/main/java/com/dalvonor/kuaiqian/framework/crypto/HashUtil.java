/*
 * Turns strings or byte arrays into lowercase hex digests with SHA-256 or MD5. String input is
 * converted to bytes and passed to the shared digest helper, while md5(byte[]) formats its own
 * hex. Failures give an empty string.
 */
package com.dalvonor.kuaiqian.framework.crypto;

import com.dalvonor.kuaiqian.framework.util.ConvertUtils;
import com.dalvonor.kuaiqian.framework.util.LogUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * HASH相关类
 */
public final class HashUtil {
    /**
     * 使用SHA-256
     *
     * @param text 原文
     * @return 十六进制摘要，失败时为空字符串
     */
    public static String sha256(String text) {
        // The result is 64 hex characters for the 32-byte digest, or "" if hashing fails.
        return digest("SHA-256", ConvertUtils.stringToBytes(text));
    }

    private static String digest(String algorithmName, byte[] data) {
        String hashString = "";
        try {
            // An empty algorithm name falls back to SHA-256.
            if (algorithmName.equals("")) {
                algorithmName = "SHA-256";
            }
            MessageDigest algorithm = null;
            algorithm = MessageDigest.getInstance(algorithmName);
            algorithm.update(data);
            byte[] bytes = algorithm.digest();

            StringBuffer buf = new StringBuffer();
            for (int i = 0; i < bytes.length; i++) {
                // Masking with 0xff keeps negative bytes unsigned. A byte of 0x0a gives "a", so a
                // leading 0 is added to keep two characters per byte.
                String tmp = Integer.toHexString(0xff & bytes[i]);
                if (tmp.length() == 1) {
                    buf.append("0");
                }
                buf.append(tmp);
            }

            hashString = buf.toString();

        } catch (NoSuchAlgorithmException e) {
        } catch (Exception e) {
        }

        // Any exception above is swallowed without logging and leaves hashString as "".
        return hashString;
    }


	public final static String md5(byte[] data) {
		String hashString = "";
		try {
			MessageDigest messagedigest = MessageDigest.getInstance("MD5");
			messagedigest.update(data);
			byte[] bytes = messagedigest.digest();
			StringBuffer buf = new StringBuffer("");
			for (int offset = 0; offset < bytes.length; offset++) {
				int i = bytes[offset];
				// Negative bytes get 256 added, so -1 becomes 255 and prints as "ff". Values under
				// 16 get a leading 0, so the 16-byte MD5 digest always becomes 32 hex characters.
				if (i < 0)
					i += 256;
				if (i < 16)
					buf.append("0");
				buf.append(Integer.toHexString(i));
			}
			hashString = buf.toString();
		} catch (NoSuchAlgorithmException e) {
			LogUtil.logException(e);
		}
		return hashString;
	}

	public final static String md5(String data) {
		// Gives the same hex format as md5(byte[]) but goes through digest, so errors are
		// swallowed silently rather than logged.
		return digest("MD5", ConvertUtils.stringToBytes(data));
	}
}
