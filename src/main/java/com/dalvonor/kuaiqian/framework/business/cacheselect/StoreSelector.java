/*
 * Picks the preferences store that matches cacheType, building the user or bill store lazily on
 * first use and keeping it in a field so later calls with the same type reuse it.
 */
package com.dalvonor.kuaiqian.framework.business.cacheselect;

import com.dalvonor.kuaiqian.framework.business.foundation.cache.BillCache;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.UserCache;
import com.dalvonor.kuaiqian.framework.core.prefs.SharedPrefsHelper;

public final class StoreSelector {

    public UserCache userCache;

    public BillCache billCache;

    /**
     * Compared against the CacheType constants; any other value, including the default 0, falls
     * through to a fresh latest-user store that is not kept.
     */
    public int cacheType;

    public final SharedPrefsHelper selectCache() {
        SharedPrefsHelper prefs = null;
        if (cacheType == CacheType.TYPE_USER) {
            if (userCache == null) {
                userCache = UserCache.forLatestUser();
            }
            prefs = userCache;
        } else if (cacheType == CacheType.TYPE_BILL) {
            if (billCache == null) {
                billCache = BillCache.getInstance();
            }
            prefs = billCache;
        } else {
            prefs = UserCache.forLatestUser();
        }
        return prefs;
    }


    public static final class CacheType {
        public static final int TYPE_USER = 1;
        public static final int TYPE_BILL = 2;
        protected CacheType() {
        }
    }
}
