/*
 * Eager singleton with static helpers that forward to shared framework services: lookup reads text
 * from OmsTextCache, store writes into the BillCache singleton, and isValid asks OmsConfig whether
 * the switch for a module id is on.
 */
package com.dalvonor.kuaiqian.data.remote.session;

import com.dalvonor.kuaiqian.framework.business.foundation.storage.BillCache;
import com.dalvonor.kuaiqian.framework.business.oms.OmsConfig;
import com.dalvonor.kuaiqian.framework.business.oms.OmsTextCache;
import com.dalvonor.kuaiqian.framework.business.user.UserManager;

public final class SessionHelper {

    private static SessionHelper instance = new SessionHelper();

    public static SessionHelper getInstance() { return instance; }

    public static String lookup(String key) {
        return OmsTextCache.getText(key);
    }

    public static void store(String key, String value) {
        BillCache.getInstance().put(key, value);
    }

    public static boolean isValid(String moduleId) {
        return OmsConfig.isSwitchOn(moduleId);
    }

    /**
     * Order matters as written: the current user is cleared before UserManager.initUser receives
     * the new userInfo string.
     */
    public static void initUser(String userInfo) {
        UserManager.clearCurrentUser();
        UserManager.initUser(userInfo);
    }
}
