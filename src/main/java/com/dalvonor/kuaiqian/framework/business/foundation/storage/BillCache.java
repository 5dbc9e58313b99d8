/*
 * Preference store named bill99, created eagerly in the static initializer; getInstance returns
 * that same object every time. BaseApplication's context must therefore be ready before the class
 * first loads.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.storage;

import com.dalvonor.kuaiqian.framework.core.storage.prefs.PrefsBase;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;

@SuppressWarnings("all")
public final class BillCache extends PrefsBase {
    private static BillCache instance;

    static {
        BillCache.instance = new BillCache();
    }

    /*** 构造方法 ****/
    public BillCache() {
        super(BaseApplication.getAppContext(), "bill99");
    }

    public static BillCache getInstance() {
        return BillCache.instance;
    }
}
