/*
 * Contract for a client's enabled flag, name, id and version.
 */
package com.dalvonor.kuaiqian.framework.core.fallback;

public interface ClientInfo {
    boolean isEnabled();

    String getName();

    String getId();

    String getVersion();
}
