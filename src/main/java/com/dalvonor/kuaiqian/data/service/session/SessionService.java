/*
 * Session service with an eagerly created single instance, a static network check against the
 * application context, and a cache fetched on first use.
 */
package com.dalvonor.kuaiqian.data.service.session;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.framework.util.NetworkUtils;
import com.dalvonor.kuaiqian.framework.business.foundation.storage.NamedCache;

/**
 * 会话业务逻辑实现类
 *
 */
public final class SessionService {
	
	
	private NamedCache store;
	
	private static SessionService instance = new SessionService();
	
	public static boolean isNetworkAvailable() {
		// Static, so it can be called without an instance.
		return NetworkUtils.isNetworkAvailable(IApplication.getContext());
	}
	
	public final NamedCache getStore() {
		// Fetched on first call and reused, so later calls return the same reference.
		if(store == null) {
			store = NamedCache.getInstance();
		}
		return store;
	}
	

}
