package com.android.thinkive.framework.module;

/**
 * Module registry settings.
 */
public final class ModuleManager {

    /** The priority a module entry gets when none is given. */
    public static final int MODULE_PRIORITY_NORMAL = 0;

    private ModuleManager() {
    }
}
