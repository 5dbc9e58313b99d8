/*
 * Uncaught-exception handler kept as a single instance through InstanceHolder. Its static init,
 * install and uninstall methods share an application context and the previous default handler in
 * static fields. CrashGuard.checkCrash calls install while the crash count is below two.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.crash;

import android.content.Context;

import com.edog.ELibrary;

public final class CrashHandler
implements Thread.UncaughtExceptionHandler {
    /**
     * Per-instance flags, both false when the one instance is built.
     */
    private boolean crashed;
    private boolean handling;
    private static Context appContext;
    /**
     * Static, so the stored handler is shared by all the static entry points.
     */
    private static Thread.UncaughtExceptionHandler defaultHandler;

    private CrashHandler() {
        this.crashed = false;
        this.handling = false;
    }

    static {
        ELibrary.getLibrary().i1("MTY5MA==");
    }
    
    // 类回调函数
    @Override
    public final void uncaughtException(final Thread thread, final Throwable t) {
    }

    // init
    public static void init(final Context context) {
    }

    // install
    public static void install() {
    }

    // uninstall
    public static void uninstall() {
    }

    /**
     * Holder idiom: the instance is built when InstanceHolder is first used, and JVM class
     * initialization ensures that happens only once across threads.
     */
    private static final class InstanceHolder {
        private static final CrashHandler instance;

        static {
            instance = new CrashHandler();
        }
    }
}
