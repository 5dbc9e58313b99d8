/*
 * Passes info, debug and error messages and their format arguments straight to the same-named
 * Logger methods, adding no behaviour of its own.
 */
package com.dalvonor.kuaiqian.framework.core.log;

import com.dalvonor.kuaiqian.framework.core.util.Logger;

/** Logging of the protocol code (same as {@link Logger}). */
public final class LogUtil {
    private LogUtil() {
    }

    public static void info(String msg, Object... args) {
        Logger.info(msg, args);
    }

    public static void debug(String msg, Object... args) {
        Logger.debug(msg, args);
    }

    public static void error(String msg, Object... args) {
        Logger.error(msg, args);
    }
}
