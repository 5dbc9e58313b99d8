/*
 * Five storage locations, each pairing a shared flag with a subdirectory. The SYS and USER entries
 * reuse /oms and /image and differ only in the flag, which is true for USER entries. SYS_FILE
 * alone uses /pdf.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.storage;

public enum StorageScope {
    SYS_OMS(false, "/oms"),
    SYS_IMAGE(false, "/image"),
    SYS_FILE(false, "/pdf"),
    USER_OMS(true, "/oms"),
    USER_IMAGE(true, "/image");

    @SuppressWarnings("all")
    boolean shared;
    @SuppressWarnings("all")
    String subPath;

    private StorageScope(final boolean shared, final String subPath) {
        this.shared = shared;
        this.subPath = subPath;
    }
}
