/*
 * Starts an activity only after the PackageManager resolves one for the intent, reporting the
 * outcome as a boolean.
 */
package com.dalvonor.kuaiqian.framework.util;

import android.content.Context;
import android.content.Intent;

/**
 * Starting intents only when something handles them.
 */
public final class IntentUtils {
    private IntentUtils() {
    }

    public static boolean canResolveIntent(Context context, Intent intent) {
        return context != null && intent != null && intent.resolveActivity(context.getPackageManager()) != null;
    }

    public static boolean startIntentSafely(Context context, Intent intent) {
        if (!canResolveIntent(context, intent)) {
            return false;
        }
        try {
            // Resolving does not ensure a start, so exceptions thrown here are logged and give
            // false.
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            LogUtil.logException(e);
            return false;
        }
    }
}
