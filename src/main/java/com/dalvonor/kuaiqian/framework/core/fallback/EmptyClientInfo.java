/*
 * Null-object ClientInfo: reports disabled and returns an empty string for name, id and version.
 */
package com.dalvonor.kuaiqian.framework.core.fallback;

/**
 * Final class with final methods, so these empty answers cannot be overridden.
 */
public final class EmptyClientInfo implements ClientInfo {
    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final String getName() {
        return "";
    }

    @Override
    public final String getId() {
        return "";
    }

    @Override
    public final String getVersion() {
        return "";
    }
}
