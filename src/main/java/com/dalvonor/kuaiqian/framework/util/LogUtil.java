/*
 * Writes to the Android log through log, which maps a one-letter level to a priority, drops it
 * below the shared config's minimum, and appends any stack trace. The other methods format a
 * message and pass a fixed level; logException, logMessage and error use ERROR. init swaps the
 * whole config.
 */
package com.dalvonor.kuaiqian.framework.util;

import android.util.Log;

import java.util.Locale;

/**
 * Local log output. Messages below the configured level are dropped; the tag comes from the
 * {@link ErrorConfig} the application supplies.
 */
public final class LogUtil {
    /** Logging settings: minimum priority (android.util.Log levels) and tag. */
    public static final class ErrorConfig {
        /**
         * Defaults let every priority through, VERBOSE being the lowest.
         */
        public int level = Log.VERBOSE;
        public String tag = "LogUtil";
    }

    /**
     * volatile makes a config set by init visible to logging calls on other threads.
     */
    private static volatile ErrorConfig config = new ErrorConfig();

    private LogUtil() {
    }

    public static ErrorConfig newErrorConfig() {
        return new ErrorConfig();
    }

    public static void init(ErrorConfig errorConfig) {
        // A null config is ignored and the current one kept.
        if (errorConfig != null) {
            config = errorConfig;
        }
    }

    public static String format(String msg, Object... args) {
        if (msg == null) {
            return "";
        }
        if (args == null || args.length == 0) {
            return msg;
        }
        try {
            // Locale.US keeps digits and decimal points the same on every device; a pattern that
            // does not match its arguments falls back to the raw message.
            return String.format(Locale.US, msg, args);
        } catch (RuntimeException e) {
            return msg;
        }
    }

    public static void log(String msg, Throwable throwable, char level) {
        int priority;
        switch (level) {
            case 'v':
                priority = Log.VERBOSE;
                break;
            case 'd':
                priority = Log.DEBUG;
                break;
            case 'i':
                priority = Log.INFO;
                break;
            case 'w':
                priority = Log.WARN;
                break;
            // Any other letter, 'e' included, maps to ERROR.
            default:
                priority = Log.ERROR;
                break;
        }
        // Read once so the level check and the tag come from the same config even if init runs
        // meanwhile.
        ErrorConfig cfg = config;
        // Priorities rise from VERBOSE (2) to ERROR (6); with level WARN, 'd' and 'i' messages are
        // dropped.
        if (priority < cfg.level) {
            return;
        }
        String text = msg == null ? "" : msg;
        if (throwable != null) {
            text = text + '\n' + Log.getStackTraceString(throwable);
        }
        Log.println(priority, cfg.tag, text);
    }

    public static void logException(Throwable throwable) {
        log("Catch Exception: ", throwable, 'e');
    }

    public static void logMessage(String msg, Object... args) {
        log(format(msg, args), null, 'e');
    }

    public static void logDebug(String msg, Object... args) {
        log(format(msg, args), null, 'd');
    }

    public static void debug(String msg, Object... args) {
        log(format(msg, args), null, 'd');
    }

    public static void info(String msg, Object... args) {
        log(format(msg, args), null, 'i');
    }

    public static void warn(String msg, Object... args) {
        log(format(msg, args), null, 'w');
    }

    public static void error(String msg, Object... args) {
        log(format(msg, args), null, 'e');
    }

    public static void error(Throwable throwable) {
        log(String.valueOf(throwable), throwable, 'e');
    }
}
