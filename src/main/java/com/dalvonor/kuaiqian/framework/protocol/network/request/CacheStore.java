/*
 * Process-wide SharedPreferences store for cached responses, created eagerly in a static field
 * from the application context under the file name rsp_cache_r.
 */
package com.dalvonor.kuaiqian.framework.protocol.network.request;

import com.dalvonor.kuaiqian.framework.core.prefs.SharedPrefsHelper;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;

public final class CacheStore extends SharedPrefsHelper {

	private static CacheStore instance = new CacheStore();

	public CacheStore() {
		super(BaseApplication.getContext(), String.format("rsp_cache_%s", "r"));
	}

	public static CacheStore getInstance() {
		return instance;
	}
}
