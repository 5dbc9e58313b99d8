/*
 * Two names for the same dp-to-pixel conversion, both handing the work to ConvertUtils.dipToPx and
 * its round-to-nearest step.
 */
package com.dalvonor.kuaiqian.framework.util;

import android.content.Context;

/**
 * dp to pixel conversion.
 */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dip2px(Context context, float dpValue) {
        return ConvertUtils.dipToPx(context, dpValue);
    }

    public static int dpToPx(Context context, float dpValue) {
        return ConvertUtils.dipToPx(context, dpValue);
    }
}
