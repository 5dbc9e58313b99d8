/*
 * Decides whether a device model is supported; isSupported returns false for any name, and loading
 * the class calls ELibrary.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.download;

import com.edog.ELibrary;

/**
 * @brief 机型判断
 */

public final class DeviceCheck {
    static {
        ELibrary.getLibrary().i1("MTc0Mw==");
    }

    public static boolean isSupported(final String modelName) {
        return false;
    }
}
