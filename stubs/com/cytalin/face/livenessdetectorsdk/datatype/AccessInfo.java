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

    /** The id and key as JSON text; {@link #fromJsonString} reads it back. */
    @Override
    public String toString() {
        try {
            return new org.json.JSONObject().put("accessId", accessId).put("accessKey", accessKey).toString();
        } catch (org.json.JSONException e) {
            return "{}";
        }
    }

    public static AccessInfo fromJsonString(String json) throws org.json.JSONException {
        org.json.JSONObject object = new org.json.JSONObject(json);
        AccessInfo info = new AccessInfo();
        info.setAccessInfo(object.optString("accessId", null), object.optString("accessKey", null));
        return info;
    }
}
