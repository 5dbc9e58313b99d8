package com.dalvonor.kuaiqian.framework.business.foundation.cache;

/**
 * Cache directories CacheDirs creates: shared by all users, or one per user.
 */
public enum StorageDir {
    SYS_OMS(false, "/oms"),
    USER_OMS(true, "/oms");

    public final boolean userSpecific;
    public final String subPath;

    StorageDir(boolean userSpecific, String subPath) {
        this.userSpecific = userSpecific;
        this.subPath = subPath;
    }
}
