package com.dalvonor.kuaiqian.framework.core.stat.util;

import android.util.Log;

/** Local log lines of the statistics code. */
public final class StatLog {
    private StatLog() {
    }

    public static void logMessage(String tag, String message) {
        Log.d(tag, message == null ? "" : message);
    }
}
