/*
 * Static helper for registration that offers an error-logging entry point taking an error code.
 */
package com.dalvonor.kuaiqian.appmodule.register;

import com.edog.ELibrary;

/**
 * 注册工具
 *
 */
public final class RegisterUtils {

    public static void logError(final String errorCode) {
    }

    static {
        ELibrary.getLibrary().i1("OTky");
    }
}
