/*
 * Holds the process-wide key material for encrypted network traffic in static fields: a client RSA
 * key pair, the server's public key, a platform public key and a text AES key. generateKeys
 * creates the AES key and the key pair, and setServerPublicKey adds the server key. saveKeys
 * writes the private key, the server key and the AES key to PrefsManager, each AES-encrypted with
 * the CoreHolder config string, and loadKeys reads them back in a later run. isReady reports
 * whether signing, verifying and AES encryption can proceed.
 */
package com.dalvonor.kuaiqian.framework.protocol.network.security;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.core.CoreHolder;
import com.dalvonor.kuaiqian.framework.core.prefs.PrefsManager;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.crypto.AesCrypto;
import com.dalvonor.kuaiqian.framework.crypto.RsaCrypto;
import com.dalvonor.kuaiqian.framework.util.ConvertUtils;
import com.dalvonor.kuaiqian.framework.util.EmptyUtils;
import com.dalvonor.kuaiqian.framework.util.LogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.KeyPair;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Random;

/**
 * 网络加密，生成密钥，使用RSA算法
 * 
 * 
 */
public final class RsaCipher {

	/**
	 * Only isReady checks this switch; turning it off makes isReady false whatever keys are
	 * loaded.
	 */
	private static boolean enabled = true;
	// 公钥
	private static RSAPublicKey publicKey;
	// 私钥
	private static RSAPrivateKey privateKey;
	// 服务器公钥
	private static RSAPublicKey serverPublicKey;
	// 平台公钥
	private static RSAPublicKey platformPublicKey;
	// AES密钥
	private static String aesKey;

	public static void generateKeys() {
		StringBuffer dest = new StringBuffer();
		Random r = new SecureRandom();
		int len = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890"
				.length();
		// Draws 256 characters uniformly from the 62 letters and digits with SecureRandom.
		for (int i = 0; i < 256; i++) {
			char ch = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890"
					.charAt(r.nextInt(len));
			dest.append(ch);
		}
		aesKey = dest.toString();

		KeyPair keyPair = RsaCrypto.generateKeyPair();
		// If generation returns null, the previous RSA keys stay in place.
		if (keyPair != null) {
			privateKey = (RSAPrivateKey) keyPair.getPrivate();
			publicKey = (RSAPublicKey) keyPair.getPublic();
		}

		EmptyUtils.allNotEmpty(aesKey, privateKey, publicKey);
	}

	public static void setEnabled(boolean value) {
		enabled = value;
	}

	public static boolean verify(byte[] message, byte[] signature) {
		return RsaCrypto.verify(serverPublicKey, message, signature);
	}

	public static byte[] sign(byte[] message) {
		return RsaCrypto.sign(privateKey, message);
	}

	public static String encryptWithAesKey(String origin) {
		return AesCrypto.encrypt(aesKey, origin);
	}

	public static String encryptWithPlatformKey(String origin) {
		// The platform key is read from the PEM asset on first use, its header and footer lines
		// are stripped before parsing, and the parsed key is kept for later calls; a missing asset
		// returns an empty string and nothing is cached.
		if (platformPublicKey == null) {
			byte buff[] = ConvertUtils
					.streamToBytes(openPlatformKeyStream());
			if (buff == null) {
				return "";
			}
			String publicKey = new String(buff, Charset.forName("utf-8"));
			publicKey = publicKey.replace("-----BEGIN PUBLIC KEY-----", "");
			publicKey = publicKey.replace("-----END PUBLIC KEY-----", "");
			platformPublicKey = RsaCrypto.parsePublicKey(publicKey);
		}

		String finalString = "";
		try {
			finalString = RsaCrypto.encrypt(platformPublicKey, origin);
		} catch (Exception e) {
			// An encryption failure is logged and returns an empty string.
			LogUtil.logException(e);
			return finalString;
		}

		return finalString;
	}

	private static InputStream openPlatformKeyStream() {
		try {
			return BaseApplication.getContext().getAssets()
					.open("keys/99-pub.pem");
		} catch (IOException e) {
			Logger2.logException(e);
			Logger2.error("公钥证书文件缺损！");
		}

		return null;
	}

	public static String decryptWithAesKey(String cipherText) {
		return AesCrypto.decrypt(aesKey, cipherText);
	}

	/**
	 * Each stored value is decrypted with the same config string saveKeys encrypted it with; the
	 * result says whether every required key came back.
	 */
	public static boolean loadKeys() {

		privateKey = RsaCrypto.parsePrivateKey(AesCrypto
				.decrypt(
						CoreHolder.getConfigString(),
						PrefsManager.getInstance().getString(
								"nwk-cpk", "")));

		serverPublicKey = RsaCrypto.parsePublicKey(AesCrypto.decrypt(
				CoreHolder.getConfigString(),
				PrefsManager.getInstance().getString(
						"nwk-spk", "")));

		aesKey = AesCrypto.decrypt(CoreHolder.getConfigString(),
				PrefsManager.getInstance().getString(
						"nwk-cak", ""));

		return isReady();
	}

	public static boolean isReady() {
		return enabled && serverPublicKey != null && privateKey != null
				&& !TextUtils.isEmpty(aesKey);
	}

	public static void setServerPublicKey(String serverPubKey) {
		serverPublicKey = RsaCrypto.parsePublicKey(serverPubKey);
	}

	/**
	 * Call this after generateKeys and setServerPublicKey, since all three values are encoded
	 * here; it returns true on every path that completes.
	 */
	public static boolean saveKeys() {
		PrefsManager.getInstance().putString2(
				"nwk-cpk",
				AesCrypto.encrypt(CoreHolder.getConfigString(),
						RsaCrypto.encodePrivateKey(privateKey)));
		PrefsManager.getInstance().putString2(
				"nwk-spk",
				AesCrypto.encrypt(CoreHolder.getConfigString(),
						RsaCrypto.encodePublicKey(serverPublicKey)));
		PrefsManager.getInstance().putString2(
				"nwk-cak",
				AesCrypto.encrypt(CoreHolder.getConfigString(),
						aesKey));
		return true;
	}

	public static String getPublicKeyString() {
		return RsaCrypto.encodePublicKey(publicKey);
	}

	public static String getAesKey() {
		return aesKey;
	}
}
