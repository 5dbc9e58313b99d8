/*
 * Encrypts strings with an RSA public key read from the app asset keys/99-pub.pem. The key is
 * loaded into a static field on first use, or earlier through ensureKeyLoaded. Loading strips the
 * PEM header and footer, Base64-decodes the rest and parses it as an X.509 public key. encrypt
 * places the key in an RsaCipher that uses RSA/ECB/PKCS1Padding and returns the ciphertext as a
 * Base64 string in UTF-8. Every failure is logged and gives an empty string.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.security;

import android.content.Context;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.a.Base64Utils;
import com.dalvonor.kuaiqian.framework.a.EncodeUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * 数据加密
 */
public class RsaEncryptUtil {

    private static String tag = RsaEncryptUtil.class.getSimpleName();

    // 公钥证书加密
    private static RSAPublicKey publicKey;

    /**
     * An empty input returns "" before any key is loaded.
     */
    public static String encrypt(String data) {
        try {
            if (TextUtils.isEmpty(data)) {
                return "";
            }

            // If loading fails, the key stays null, this call returns "", and the next call tries
            // loading again.
            if (publicKey == null) {
                try {
                    loadPublicKey();
                }
                catch (Exception e) {
                    LogUtil2.logThrowable(e);
                }
            }
            if (TextUtils.isEmpty(data) || publicKey == null) {
                return "";
            }
            // The key is encoded and parsed again with a KeyFactory for cipher.algorithm, which
            // stays "RSA" here.
            byte[] bts = publicKey.getEncoded();

            RsaCipher cipher = new RsaCipher("RSA/ECB/PKCS1Padding");
            try {
                cipher.publicKey = KeyFactory.getInstance(cipher.algorithm).generatePublic(
                        new X509EncodedKeySpec(bts));
                cipher.isWrapped = false;
            }
            catch (Exception e) {
                throw new RuntimeException(e.getMessage(), e);
            }
            byte[] cipherText = cipher.encrypt(data.getBytes("utf-8"));
            return new String(Base64Utils.encode(cipherText), "utf-8");
        }
        catch (Exception e) {
            LogUtil2.logThrowable(e);
            return "";
        }
    }

    /**
     * Lets callers load the key before the first encrypt; errors are logged, not thrown.
     */
    public static void ensureKeyLoaded() {
        try {
            if (publicKey == null) {
                loadPublicKey();
            }
        }
        catch (Exception e) {
            LogUtil2.logThrowable(e);
        }
    }

    /**
     * Turns the two checked key-factory errors into plain Exceptions with Chinese messages. An
     * empty input throws IllegalArgumentException, which passes through unchanged.
     */
    private static RSAPublicKey parsePublicKey(String s) throws Exception {
        try {

            if (TextUtils.isEmpty(s)) {
                throw new IllegalArgumentException("public key is null");
            }
            byte[] bts = Base64Utils.decode(s);
            return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(bts));

        }
        catch (NoSuchAlgorithmException e) {
            throw new Exception("无此算法");
        }
        catch (InvalidKeySpecException e) {
            throw new Exception("公钥非法");
        }
    }

    private static void loadPublicKey() throws Exception {
        byte[] dataBytes = null;

        InputStream in = null;
        try {
            in = openPublicKeyStream();
            dataBytes = EncodeUtils.toByteArray(in);
            final String certContent = new String(dataBytes, Charset.forName("utf-8"));
            // Only the literal header and footer text is removed, so any line breaks are still in
            // the string passed to Base64Utils.decode.
            publicKey = parsePublicKey(certContent.replace("-----BEGIN PUBLIC KEY-----", "")
                    .replace("-----END PUBLIC KEY-----", ""));
        }
        catch (Exception e) {
            throw e;
        }
        finally {
            // A failure to close is only logged, so it does not replace the loaded key or the
            // exception already thrown.
            if (in != null) {
                try {
                    in.close();
                }
                catch (IOException e) {
                    LogUtil2.logThrowable(e);
                }
            }
        }
    }

    /**
     * Returns null after logging when the asset cannot be opened. A null application context
     * throws NullPointerException, which is not caught here.
     */
    private static InputStream openPublicKeyStream() {
        InputStream in = null;
        try {
            Context app = BaseApplication.getAppContext();
            in = app.getAssets().open("keys/99-pub.pem");
        }
        catch (IOException e) {
            LogUtil2.logThrowable(e);
            LogUtil2.error("公钥证书文件缺损！");
        }
        return in;
    }
}
