/*
 * Gives the process one shared preferences helper over the file "bill99_core", created on the
 * first getInstance call.
 */
package com.dalvonor.kuaiqian.framework.core.prefs;

import android.content.Context;

import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;

/**
 * The framework's own preferences file ("bill99_core").
 */
public final class PrefsManager extends SharedPrefsHelper {
    private static volatile PrefsManager instance;

    private PrefsManager(Context context) {
        super(context, "bill99_core");
    }

    public static PrefsManager getInstance() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
        // check stops racing first calls from building two.
        if (instance == null) {
            synchronized (PrefsManager.class) {
                if (instance == null) {
                    instance = new PrefsManager(BaseApplication.getAppContext());
                }
            }
        }
        return instance;
    }
}
