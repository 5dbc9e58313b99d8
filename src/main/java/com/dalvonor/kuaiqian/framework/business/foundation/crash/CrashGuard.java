/*
 * Counts crashes that happen soon after start in preferences, and clears a cache after repeated
 * ones. handleCrash is called at start: with a stored count of 2 or more it calls the cleaner,
 * resets the count and returns true. Otherwise it turns on counting in CrashHandler for 10
 * seconds, after which CrashHandler resets the count unless a crash is being handled.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.crash;

import android.os.Handler;
import android.util.Log;

import com.dalvonor.kuaiqian.framework.core.prefs.PrefsManager;

public class CrashGuard {

    private static final String TAG = CrashGuard.class.getSimpleName();
    private static String CRASH_COUNT_KEY = "crash_count";

    public static boolean handleCrash(final CacheCleaner cleaner) {
        boolean clear = false;
        int crashCount = PrefsManager.getInstance().getInt(CRASH_COUNT_KEY, 0);

        Log.i(TAG, "crash count: " + crashCount);

        // For example, counts 0 and 1 open the counting window, and a count of 2 clears the cache.
        if (crashCount >= 2) {
            Log.i(TAG, "crash two times, clear cache");
            cleaner.clearCache();
            resetCrashCount();
            clear = true;
        } else {
            /* count crashes that happen within the first 10 seconds after start */
            CrashHandler.enableCrashReport();
            // new Handler() binds to the calling thread's looper, so handleCrash must run on a
            // thread that has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    CrashHandler.disableCrashReport();
                }
            }, 10000L);
        }

        return clear;
    }

    public static void resetCrashCount() {
        PrefsManager.getInstance().putInt(CRASH_COUNT_KEY, 0);
    }

    public static void increaseCrashCount() {
        int crashCount = PrefsManager.getInstance().getInt(CRASH_COUNT_KEY, 0);

        PrefsManager.getInstance().putInt(CRASH_COUNT_KEY, crashCount + 1);
    }

    public interface CacheCleaner {
        void clearCache();
    }
}
