/*
 * Keeps JSON snapshots of responses in CacheStore, encrypted with AesCrypto under the CoreHolder
 * config string. save serializes with Gson and then encrypts; load decrypts and then parses into
 * the requested Type. Both find entries through buildKey, so load hits only when the same three
 * strings and app version code were used to save.
 */
package com.dalvonor.kuaiqian.framework.protocol.network.request;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.core.CoreHolder;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.crypto.AesCrypto;
import com.dalvonor.kuaiqian.framework.crypto.HashUtil;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.util.AppUtils;
import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class ResponseCache {

	/**
	 * 
	 * 尝试从缓存文件中加载数据
	 * 
	 */
	public static <T> T load(String bizType, String reqObjSign, String version,
			Type type) {
		String cacheKey = buildKey(bizType, reqObjSign, version);

		try {
			String objCryptoAES = CacheStore.getInstance().getString(cacheKey,
					"");
			objCryptoAES = AesCrypto
					.decrypt(CoreHolder.getConfigString(), objCryptoAES);
			// An empty decrypted text falls through to return null.
			if (!TextUtils.isEmpty(objCryptoAES)) {
				return new Gson().fromJson(objCryptoAES, type);
			}
		} catch (RuntimeException e) {
			// re-raise runtime ex
			throw e;
		} catch (Exception e) {
			// Only checked exceptions reach here, and the entry is removed so the next load misses
			// instead of failing again. Runtime exceptions, Gson parse errors among them,
			// propagate and leave the entry in place.
			Logger2.logException(e);
			// 删除异常缓存数据
			CacheStore.getInstance().removeValue(cacheKey);
		}

		return null;
	}

	/**
	 * 负责将数据保存到缓存文件中
	 * 
	 */
	public static boolean save(String bizType, String bean, String version, BaseResponse response) {
		try {
			String cacheKey = buildKey(bizType, bean, version);
			Gson mGson = new Gson();
			// A null response is stored as the JSON text "null".
			String jsonStr = (response == null ? mGson.toJson(null) : mGson
					.toJson(response));
			jsonStr = AesCrypto.encrypt(CoreHolder.getConfigString(), jsonStr);
			CacheStore.getInstance().putString(cacheKey, jsonStr);

			return true;
		} catch (Exception e) {
			Logger2.logException(e);
			return false;
		}
	}

	/**
	 * 按照一定的规则生成缓存key值
	 * 
	 */
	private static String buildKey(String bizType, String bean, String version) {
		// Example: bizType "user", bean "abc", version "1" and version code 12 give
		// "user_abc_1_12" and then its MD5, so a new app version code misses every older entry.
		StringBuffer buffer = new StringBuffer();
		buffer.append(bizType);
		buffer.append("_").append(bean);
		buffer.append("_").append(version);
		buffer.append("_").append(AppUtils.getAppVersionCode(BaseApplication.getContext()));
		return HashUtil.md5(buffer.toString());
	}
}
