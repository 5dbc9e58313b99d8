/*
 * Singleton-style holder over a PrefsBase bound to the application context and a store named
 * "statistics". The constructor is private and getInstance returns null, so no instance is created
 * here.
 */
package com.dalvonor.kuaiqian.framework.core.stats.info;

import com.dalvonor.kuaiqian.framework.core.storage.prefs.PrefsBase;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.edog.ELibrary;

public class StatManager extends PrefsBase {
    private static volatile StatManager instance;

    static {
        ELibrary.getLibrary().i1("MjAzOA==");
    }

    private StatManager() {
        super(BaseApplication.getContext(), "statistics");
    }

    public static StatManager getInstance() {
        return null;
    }
}
