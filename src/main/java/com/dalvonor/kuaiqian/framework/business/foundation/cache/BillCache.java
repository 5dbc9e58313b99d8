/*
 * Single preferences store under a fixed file name, created eagerly when the class loads;
 * getInstance returns that same object.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.cache;

import com.dalvonor.kuaiqian.framework.core.prefs.SharedPrefsHelper;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;

public final class BillCache extends SharedPrefsHelper {

    private static BillCache instance;

    static {
        instance = new BillCache();
    }

    public BillCache() {
        super(BaseApplication.getApp(), "bill99");
    }

    public static BillCache getInstance() {
        return instance;
    }
}
