/*
 * Process-wide uncaught exception handler that reports each crash, passes it on to the handler
 * installed before it, and then kills the process. init stores the application context and the
 * previous default handler, then installs the singleton. isCrashing marks the start window that
 * CrashGuard opens. A crash inside that window sets isHandlingCrash and raises the stored count,
 * and disableCrashReport resets the count only when no crash was handled.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.crash;

import android.content.Context;

import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.core.stat.data.ErrorDataTask;
import com.dalvonor.kuaiqian.framework.core.stat.StatLogger;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static Thread.UncaughtExceptionHandler defaultHandler;
    private static Context appContext;

    private boolean isHandlingCrash = false;
    private boolean isCrashing = false;

    private CrashHandler() {
    }

    public static void init(Context ctx) {
        try {
            appContext = ctx;
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

            // If init runs a second time, defaultHandler holds the singleton itself; the check at
            // crash time then stops it from calling itself.
            if (defaultHandler != Holder.INSTANCE) {
                Thread.setDefaultUncaughtExceptionHandler(Holder.INSTANCE);
            }
        } catch (Exception e) {
            StatLogger.logError("MyCrashHandler", e);
        }
    }

    public static void enableCrashReport() {
        Holder.INSTANCE.isCrashing = true;
    }

    public static void disableCrashReport() {
        Holder.INSTANCE.isCrashing = false;
        if (!Holder.INSTANCE.isHandlingCrash) {
            CrashGuard.resetCrashCount();
        }
    }

    @Override
    public final void uncaughtException(Thread t, Throwable throwable) {
        try {
            StatLogger.logMessage("MyCrashHandler", "uncaughtException: " + throwable.getMessage());

            if (isCrashing) {
                isHandlingCrash = true;
                CrashGuard.increaseCrashCount();
            }

            new ErrorDataTask(appContext, throwable).execute();

            Thread.UncaughtExceptionHandler currentDefault = Thread.getDefaultUncaughtExceptionHandler();

            // The earlier handler is chained only when it exists and is not the current default,
            // so the singleton never calls itself.
            if (defaultHandler != null && defaultHandler != currentDefault) {
                new StringBuilder("threadDefault:").append(defaultHandler);

                defaultHandler.uncaughtException(t, throwable);
            }

            StatAgent.onKillProcess(appContext);

            // After reporting, the process is ended here.
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
            StatLogger.logError("MyCrashHandler", e);
        }
    }

    /**
     * The holder class creates the singleton on first access through class loading, without
     * locking.
     */
    private static final class Holder {
        private static final CrashHandler INSTANCE = new CrashHandler();
    }
}
