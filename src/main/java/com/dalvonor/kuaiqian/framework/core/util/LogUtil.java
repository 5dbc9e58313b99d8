package com.dalvonor.kuaiqian.framework.core.util;

/** Logging of the OMS code (same as {@link Logger}). */
public final class LogUtil {
    private LogUtil() {
    }

    public static void error(String msg, Object... args) {
        Logger.error(msg, args);
    }

    public static void debug(String msg, Object... args) {
        Logger.debug(msg, args);
    }

    public static void logException(Throwable throwable) {
        Logger.logException(throwable);
    }
}
