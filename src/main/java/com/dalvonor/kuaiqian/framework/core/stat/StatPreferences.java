/*
 * Gives the statistics code one shared preferences helper over the file "stat_prefs", created
 * lazily on the first getInstance call.
 */
package com.dalvonor.kuaiqian.framework.core.stat;

import com.dalvonor.kuaiqian.framework.core.prefs.SharedPrefsHelper;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;

/**
 * Preferences of the statistics (traffic counters and the like), file "stat_prefs".
 */
public final class StatPreferences extends SharedPrefsHelper {
    private static volatile StatPreferences instance;

    private StatPreferences() {
        super(BaseApplication.getAppContext(), "stat_prefs");
    }

    public static StatPreferences getInstance() {
        // Double-checked locking on the volatile field. The application context is read only when
        // the first instance is built, so getAppContext must already return it by then.
        if (instance == null) {
            synchronized (StatPreferences.class) {
                if (instance == null) {
                    instance = new StatPreferences();
                }
            }
        }
        return instance;
    }
}
