package com.dalvonor.kuaiqian.framework.core.util;

/**
 * The same logging as {@link Logger} (local log plus StatAgent custom parameter), under the name
 * most callers use.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void info(String msg, Object... args) {
        Logger.info(msg, args);
    }

    public static void debug(String msg, Object... args) {
        Logger.debug(msg, args);
    }

    public static void warn(String msg, Object... args) {
        Logger.warn(msg, args);
    }

    public static void error(String msg, Object... args) {
        Logger.error(msg, args);
    }

    public static void error(Throwable throwable) {
        Logger.error(String.valueOf(throwable));
    }

    public static void logException(Throwable throwable) {
        Logger.logException(throwable);
    }
}
