/*
 * Process-wide holder reached through getInstance that maps each user to the AES key used for that
 * user's encryption.
 */
package com.android.thinkive.framework.network.socket;

import com.edog.ELibrary;

import java.util.HashMap;

public class TKSocketHelper {
	static {
		ELibrary.getLibrary().i1("NDMx");
	}

	private static HashMap<String, String> sAesMap;
	private static TKSocketHelper sInstance;

	/**
	 * 单例对象
	 */
	public static TKSocketHelper getInstance() {
		return null;
	}

	/**
	 * 获取执行AES加密时所需的秘钥
	 */
	public String getAESKey(String user) {
		return null;
	}

	/**
	 * 传入AES加密的KEY
	 */
	public void setAESKey(String user, String aesKey) {
	}

	/**
	 * Private, so instances come only through getInstance; because the map is static and replaced
	 * here, each new instance starts with no keys.
	 */
	private TKSocketHelper() {
		sAesMap = new HashMap<String, String>();
	}
}
