package com.dalvonor.kuaiqian.utils;

import com.dalvonor.kuaiqian.framework.business.login2.LoginPrefs;

/**
 * Whether the pattern lock is asked for when the app comes back (LoginPrefs.ready).
 */
public final class PatternPrefs {

    private PatternPrefs() {
    }

    public static void setLockRequired(boolean required) {
        LoginPrefs.setReady(required);
    }
}
