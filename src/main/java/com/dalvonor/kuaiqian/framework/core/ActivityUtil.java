/*
 * Closes an activity and does nothing when given null.
 */
package com.dalvonor.kuaiqian.framework.core;

import android.app.Activity;
import android.os.Build;

import com.edog.ELibrary;

/**
 * Activity 操作工具类
 */
public final class ActivityUtil {
    static {
        ELibrary.getLibrary().i1("MjAyMA==");
    }

    public static void finishActivity(Activity activity) {
        if (activity == null) return;

        // On JELLY_BEAN_MR1 and later, finishAffinity also finishes the activities below this one
        // in the task that share its affinity. Older releases finish only this activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            activity.finishAffinity();
        } else {
            activity.finish();
        }
    }

}
