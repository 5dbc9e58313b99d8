/*
 * Decides whether the calling process is the app's main process by finding its own pid among the
 * processes the ActivityManager reports, then comparing that entry's process name with the package
 * name.
 */
package com.dalvonor.kuaiqian.framework.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Process facts of the application.
 */
public final class AppUtil {
    private AppUtil() {
    }

    /** Whether this process is the application's main process (named as the package). */
    public static boolean isMainProcess(Context context) {
        if (context == null) {
            return false;
        }
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing ActivityManager or a null process list leads to false rather than an
        // exception.
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return context.getPackageName().equals(info.processName);
                }
            }
        }
        return false;
    }
}
