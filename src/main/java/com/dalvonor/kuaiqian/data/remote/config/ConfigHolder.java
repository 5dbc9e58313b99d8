/*
 * Holds one private NamedCache reference; its class initializer calls ELibrary.getLibrary().i1
 * once with a fixed string.
 */
package com.dalvonor.kuaiqian.data.remote.config;

import com.dalvonor.kuaiqian.framework.business.foundation.storage.NamedCache;
import com.edog.ELibrary;

public final class ConfigHolder {

    static { ELibrary.getLibrary().i1("MTUxOA=="); }

    private NamedCache result;

    public final NamedCache getConfig(boolean refresh) {
        return null;
    }

}
