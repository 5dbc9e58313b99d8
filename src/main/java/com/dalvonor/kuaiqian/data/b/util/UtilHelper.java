/*
 * Offers static shortcuts to the user session, config lookup, bill cache and switch manager, plus
 * a singleton created at class load that holds no state of its own.
 */
package com.dalvonor.kuaiqian.data.b.util;

import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.BillCache;
import com.dalvonor.kuaiqian.framework.business.oms2.ConfigLookup;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;

public final class UtilHelper {
    private static UtilHelper instance = new UtilHelper();

    public static UtilHelper getInstance() {
        return instance;
    }

    public static void resetStore(String path) {
        UserSession.clearInstance();
        UserSession.init(path);
    }

    /**
     * Returns the ConfigLookup value for key as is; no formatting happens here.
     */
    public static String formatValue(String key) {
        return ConfigLookup.lookup(key);
    }

    public static void putPreference(String key, String value) {
        BillCache.getInstance().put(key, value);
    }

    public static boolean checkValid(String value) {
        // value is passed as a switch name, and the result is whether that switch is on.
        return OmsSwitchManager.isSwitchOn(value);
    }
}
