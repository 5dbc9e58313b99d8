/*
 * Single shared helper for trade sockets that keeps a static per-user table of AES keys, read and
 * written through getInstance.
 */
package com.android.thinkive.framework.network.socket;

import com.edog.ELibrary;

import java.util.HashMap;

public class TTradeSocketHelper {
	static {
		ELibrary.getLibrary().i1("NDMy");
	}

	private static TTradeSocketHelper sInstance;
	private static HashMap<String, String> sAesMap;

	/**
	 * 单例对象
	 */
	public static TTradeSocketHelper getInstance() {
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
	 * Private, so only getInstance can create one; assigning a fresh static map here discards any
	 * keys stored earlier.
	 */
	private TTradeSocketHelper() {
		sAesMap = new HashMap<String, String>();
	}
}
