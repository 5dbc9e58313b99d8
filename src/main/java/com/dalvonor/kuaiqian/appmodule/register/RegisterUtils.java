/*
 * Static holder for a log(String) helper; loading the class calls ELibrary's i1 once.
 */
package com.dalvonor.kuaiqian.appmodule.register;

import com.edog.ELibrary;

public final class RegisterUtils {
    static {
        ELibrary.getLibrary().i1("MTIxOA==");
    }

    public static void log(String info) {
    }
}
