/*
 * Static info and error logging entry points. Both bodies are empty, so a call only triggers class
 * loading.
 */
package com.dalvonor.kuaiqian.framework.core.stats.info;

import com.edog.ELibrary;

public final class StatLogger {
    static {
        ELibrary.getLibrary().i1("MjAzNw==");
    }

    public static void logInfo(String tag, String message) {
    }

    public static void logError(String tag, Exception exception) {
    }
}
