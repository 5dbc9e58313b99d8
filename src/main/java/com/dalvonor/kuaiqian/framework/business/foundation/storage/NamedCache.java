/*
 * Preference store on PrefsBase whose name is passed to a private constructor, so only this class
 * can create one. BaseApplication's context must be available when that happens, and a static
 * ELibrary call runs at class load.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.storage;

import com.dalvonor.kuaiqian.framework.core.storage.prefs.PrefsBase;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.edog.ELibrary;

public final class NamedCache extends PrefsBase {
    static {
        ELibrary.getLibrary().i1("MTY4Nw==");
    }

    private NamedCache(final String name) {
        super(BaseApplication.getAppContext(), name);
    }

    /** Stores a string value; the 003 callers' name for putString. */
    public final void put(String key, String value) {
        putString(key, value);
    }

    public static NamedCache getInstance() {
        return null;
    }
}
