/*
 * A ClientInfo that always reports itself disabled and returns null for its name, id and version.
 * IApplication hands one to StatAgent.init, so statistics start with no client details.
 */
package com.dalvonor.kuaiqian;

import com.dalvonor.kuaiqian.framework.core.fallback.ClientInfo;
import com.edog.ELibrary;

final class DisabledClientInfo implements ClientInfo {
    static {
        ELibrary.getLibrary().i1("");
    }

    final IApplication application;

    DisabledClientInfo(IApplication application) {
        this.application = application;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final String getId() {
        return null;
    }

    @Override
    public final String getVersion() {
        return null;
    }
}
