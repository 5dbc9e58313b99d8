package com.dalvonor.kuaiqian.utils;

import com.dalvonor.kuaiqian.framework.business.foundation.crash.CrashGuard;

/**
 * What a home press clears: the app's crash counter (CrashGuard).
 */
public final class CacheCleaner {

    private CacheCleaner() {
    }

    public static void clear() {
        CrashGuard.resetCrashCount();
    }
}
