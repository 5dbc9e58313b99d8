/*
 * A static facade: every method forwards to a LogUtil static method, and init copies its own level
 * and tag into a LogUtil.ErrorConfig before handing it over.
 */
package com.dalvonor.kuaiqian.framework.a;

import com.dalvonor.kuaiqian.framework.util.LogUtil;

/**
 * Local log output (the same as {@link LogUtil}).
 */
public final class Logger {
    /** Logging settings: minimum priority and tag. */
    public static final class LoggerConfig {
        /**
         * Defaults to android.util.Log.VERBOSE, the lowest Android log priority.
         */
        public int level = android.util.Log.VERBOSE;
        public String tag = "Logger";
    }

    private Logger() {
    }

    /**
     * A null config is ignored, leaving LogUtil's settings as they were; otherwise only level and
     * tag are copied, and every other ErrorConfig field keeps the value newErrorConfig gave it.
     */
    public static void init(LoggerConfig loggerConfig) {
        if (loggerConfig != null) {
            LogUtil.ErrorConfig cfg = LogUtil.newErrorConfig();
            cfg.level = loggerConfig.level;
            cfg.tag = loggerConfig.tag;
            LogUtil.init(cfg);
        }
    }

    public static String format(String msg, Object... args) {
        return LogUtil.format(msg, args);
    }

    public static void log(String msg, Throwable throwable, char level) {
        LogUtil.log(msg, throwable, level);
    }

    /**
     * A message without a level goes to LogUtil.debug.
     */
    public static void log(String msg) {
        LogUtil.debug(msg);
    }

    /**
     * log(Throwable), logException and logThrowable all reach LogUtil.logException.
     */
    public static void log(Throwable throwable) {
        LogUtil.logException(throwable);
    }

    public static void logException(Throwable throwable) {
        LogUtil.logException(throwable);
    }

    public static void logThrowable(Throwable throwable) {
        LogUtil.logException(throwable);
    }

    public static void logFormat(String msg, Object... args) {
        LogUtil.logMessage(msg, args);
    }

    public static void debug(String msg, Object... args) {
        LogUtil.debug(msg, args);
    }

    public static void info(String msg, Object... args) {
        LogUtil.info(msg, args);
    }

    public static void error(String msg, Object... args) {
        LogUtil.error(msg, args);
    }

    public static void error(Throwable throwable) {
        LogUtil.error(throwable);
    }
}
