/*
 * Generates, encodes and parses RSA keys, and uses them to encrypt strings and to sign and verify
 * data with SHA1WithRSA. Keys travel as Base64: encodePublicKey and encodePrivateKey write the
 * X.509 and PKCS#8 forms that parsePublicKey and parsePrivateKey read back. encrypt converts text
 * to bytes, runs them in blocks through rsaEncrypt and Base64-encodes the joined output. Most
 * public methods log failures and return null, an empty string, an empty array or false instead of
 * throwing.
 */
package com.dalvonor.kuaiqian.framework.crypto;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.util.Base64Utils;
import com.dalvonor.kuaiqian.framework.util.ConvertUtils;
import com.dalvonor.kuaiqian.framework.util.EmptyUtils;
import com.dalvonor.kuaiqian.framework.util.LogUtil;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * 描述：RSA各种操作，包括加密、签名、生成密钥等
 */
public final class RsaCrypto {

    /**
     * 生成RSA密钥
     *
     * @return 2048位RSA密钥对，失败时为null
     */
    @SuppressLint("TrulyRandom")
    public static KeyPair generateKeyPair() {
        KeyPairGenerator keyPairGen = null;
        KeyPair keyPair = null;
        SecureRandom secrand = new SecureRandom();
        try {
            // If no RSA provider is available the generator stays null, key generation is skipped,
            // and null is returned.
            keyPairGen = KeyPairGenerator.getInstance("RSA");
        } catch (NoSuchAlgorithmException e) {
            LogUtil.logException( e);
        } catch (Exception e) {
            LogUtil.logException( e);
        }

        // Generate the Key
        if (keyPairGen != null) {
            // Key size is 2048 bits. The pair holds both halves, ready for encodePublicKey and
            // encodePrivateKey.
            keyPairGen.initialize(2048, secrand);
            keyPair = keyPairGen.generateKeyPair();
        }

        return keyPair;
    }

    /**
     * 将解析公钥字符串
     *
     * @param publicKey 公钥Base64编码
     * @return 公钥，失败时为null
     */
    public static RSAPublicKey parsePublicKey(String publicKey) {

        if (!EmptyUtils.isEmpty2(publicKey)) {
            try {
                byte[] publicKeyBytes = Base64Utils.decode(publicKey);
                // The decoded bytes must be an X.509 SubjectPublicKeyInfo, which is the form
                // encodePublicKey writes. Any other form throws InvalidKeySpecException and gives
                // null.
                X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(publicKeyBytes);
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                PublicKey pubKey = keyFactory.generatePublic(publicKeySpec);
                return (RSAPublicKey) pubKey;
            } catch (NoSuchAlgorithmException e) {
                LogUtil.logException( e);
            } catch (InvalidKeySpecException e) {
                LogUtil.logException( e);
            } catch (Exception e) {
                LogUtil.logException( e);
            }
        }
        return null;
    }

    /**
     * 解析RSA私钥
     *
     * @param priKey 私钥Base64编码
     * @return 私钥，失败时为null
     */
    public static RSAPrivateKey parsePrivateKey(String priKey) {
        if (EmptyUtils.isEmpty2(priKey)) {
            return null;
        }

        try {
            byte[] privateKeyBytes = Base64Utils.decode(priKey);

            // Expects PKCS#8 bytes, which is the form encodePrivateKey writes.
            PKCS8EncodedKeySpec privateKeySpec = new PKCS8EncodedKeySpec(privateKeyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PrivateKey pkey = keyFactory.generatePrivate(privateKeySpec);
            return (RSAPrivateKey) pkey;
        } catch (NoSuchAlgorithmException e) {
            LogUtil.logException( e);
        } catch (InvalidKeySpecException e) {
            LogUtil.logException( e);
        } catch (Exception e) {
            LogUtil.logException( e);
        }
        return null;
    }

    /**
     * 加密字符串
     *
     * @param publicKey RSA公钥
     * @param str       原始字符串
     * @return 加密后的Base64字符串，失败时为空字符串
     */
    public static String encrypt(RSAPublicKey publicKey, String str) {
        String encryString = "";
        // Null or empty text gives "" without using the key. A null key makes rsaEncrypt throw,
        // and that is logged here and also gives "".
        if (!TextUtils.isEmpty(str)) {
            try {
                byte[] bytes = rsaEncrypt(publicKey, ConvertUtils.stringToBytes(str));
                encryString = ConvertUtils.bytesToString(Base64Utils.encode(bytes));
            } catch (Exception e) {
                LogUtil.logException( e);
            }
        }
        return encryString;
    }


    /**
     * Encrypts content in chunks of the cipher's block size, each with its own doFinal call, and
     * writes each result into a fixed-width slot of outputSize bytes in one array. It throws an
     * Exception with a message for a null key and for most cipher errors.
     */
    private static byte[] rsaEncrypt(PublicKey publicKey, byte[] content) throws Exception {

        if (publicKey == null) {
            throw new Exception("加密公钥为空, 请设置");
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");

            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            int blockSize = cipher.getBlockSize();//获得加密块大小
            int outputSize = cipher.getOutputSize(content.length);//获得加密块加密后块大小
            int leavedSize = content.length % blockSize;
            // The chunk count rounds up. With blockSize 100 and 250 bytes of content, leavedSize
            // is 50 and blocksSize is 3, covering chunks of 100, 100 and 50 bytes.
            int blocksSize = leavedSize != 0 ? content.length / blockSize + 1 : content.length / blockSize;
            byte[] raw = new byte[outputSize * blocksSize];
            int i = 0;
            // Each pass takes the next chunk, either a full block or the shorter remainder, and
            // places its output at i * outputSize, so the chunks stay in order in raw.
            while (content.length - i * blockSize > 0) {
                if (content.length - i * blockSize > blockSize) {
                    cipher.doFinal(content, i * blockSize, blockSize, raw, i * outputSize);
                } else {
                    cipher.doFinal(content, i * blockSize, content.length - i * blockSize, raw, i * outputSize);
                }
                i++;
            }
            return raw;
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("无此加密算法");
        } catch (NoSuchPaddingException e) {
            // This case is only logged, so execution reaches the final return of null.
            LogUtil.logException(e);
        } catch (InvalidKeyException e) {
            throw new Exception("加密公钥非法,请检查");
        } catch (IllegalBlockSizeException e) {
            throw new Exception("明文长度非法");
        } catch (BadPaddingException e) {
            throw new Exception("明文数据已损坏");
        }
        return null;
    }


    /**
     * 签名函数
     *
     * @param privateKey  签名使用的私钥
     * @param encryptText 原文
     * @return 签名，如果出错，则返回空数组
     */

    public static byte[] sign(RSAPrivateKey privateKey, byte[] encryptText) {

        if (privateKey == null) {
            LogUtil.logMessage("privateKey is null!");
            // A null key gives an empty array, the same as a signing failure, so callers must
            // check the length rather than test for null.
            return new byte[0];
        } else {
            try {
                // Signing and verify both use SHA1WithRSA, so a signature made here verifies only
                // with that algorithm and the matching public key.
                Signature sig = Signature.getInstance("SHA1WithRSA");
                sig.initSign(privateKey);
                sig.update(encryptText);
                return sig.sign();
            } catch (SignatureException e) {
                LogUtil.logException( e);
            } catch (InvalidKeyException e) {
                LogUtil.logException( e);
            } catch (Exception e) {
                LogUtil.logException( e);
            }
        }
        return new byte[0];
    }

    /**
     * 验签函数
     *
     * @param publicKey   验签使用的公钥
     * @param encryText   需要验签的数据
     * @param signatureEn 需要验签的签名
     * @return 验签结果 true/false
     */
    public static boolean verify(RSAPublicKey publicKey, byte[] encryText, byte[] signatureEn) {

        if (publicKey == null) {
            LogUtil.logMessage("publicKey is null!");
            return false;
        }

        // Null or empty data or signature is reported as not verified rather than as an error.
        if (EmptyUtils.isEmpty2(encryText) || EmptyUtils.isEmpty2(signatureEn)) {
            return false;
        }
        try {
            Signature sig = Signature.getInstance("SHA1WithRSA");
            sig.initVerify(publicKey);
            sig.update(encryText);
            // A result of false means the signature does not match. Exceptions also end in false,
            // so callers cannot tell the two cases apart.
            return sig.verify(signatureEn);
        } catch (InvalidKeyException e) {
            LogUtil.logException( e);
        } catch (SignatureException e) {
            LogUtil.logException( e);
        } catch (Exception e) {
            LogUtil.logException( e);
        }
        return false;
    }

    /**
     * 将私钥转化成Base64编码的字符串
     * @param privateKey 私钥
     * @return Base64编码的私钥，失败时为空字符串
     */
    public static String encodePrivateKey(PrivateKey privateKey){
        String privString = "";
        if(privateKey != null){
            try {
                // For an RSA private key, getEncoded gives PKCS#8 bytes, which parsePrivateKey
                // accepts back after Base64 decoding.
                byte[] bytes = Base64Utils.encode(privateKey.getEncoded());
                privString = ConvertUtils.bytesToString(bytes);
            } catch (Exception e) {
                LogUtil.logException(e);
            }
        }
        return privString;
    }

    /**
     * 将公钥转化成Base64编码的字符串
     * @param publicKey 公钥
     * @return Base64编码的公钥，失败时为空字符串
     */
    public static String encodePublicKey(PublicKey publicKey){
        String publicString = "";
        if(publicKey != null){
            try {
                // For an RSA public key, getEncoded gives X.509 bytes, which is the input
                // parsePublicKey expects.
                byte[] bytes = Base64Utils.encode(publicKey.getEncoded());
                publicString = ConvertUtils.bytesToString(bytes);
            } catch (Exception e) {
                LogUtil.logException(e);
            }
        }
        return publicString;
    }
}
