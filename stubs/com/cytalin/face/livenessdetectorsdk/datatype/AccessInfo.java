/*
 * Stand-in for the cytalin liveness detector SDK's access info (the licence id and key the detector is given); the
 * SDK can't be had. It keeps what it is given.
 */
package com.cytalin.face.livenessdetectorsdk.datatype;

public final class AccessInfo {
    private static final AccessInfo INSTANCE = new AccessInfo();
    private String accessId;
    private String accessKey;

    public static AccessInfo getInstance() {
        return INSTANCE;
    }

    public void setAccessInfo(String accessId, String accessKey) {
        this.accessId = accessId;
        this.accessKey = accessKey;
    }
}
