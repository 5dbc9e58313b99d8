/*
 * Resolves a string resource through the application context, so callers need no Context of their
 * own.
 */
package com.dalvonor.kuaiqian.framework.core.util;

import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;

/** Application resources. */
public final class ResUtil {
    private ResUtil() {
    }

    public static String getString(int resId) {
        return BaseApplication.getAppContext().getString(resId);
    }
}
