/*
 * Holds the description of one zip resource: a key, a resource id, a user key, a resource url, an
 * isCaseUser flag, a version and two MD5 strings. Only key starts as an empty string. Every other
 * field stays null until it is set, and nothing in this class computes, compares or checks the MD5
 * values.
 */
package com.dalvonor.kuaiqian.framework.business.oms.model.dao;

public class OmsZipRes {
    /** Res Key */
    private String key = "";
    /** Res ResourceId */
    private String resourceId;
    /** Res User Key */
    private String userKey;
    /** Res ResourceUrl */
    private String resourceUrl;
    /** isCaseUser */
    private String isCaseUser;
    /** ResourceVersion */
    private String resourceVersion;
    /** MD5 */
    private String md5;
    /**
     * Kept apart from md5. The class stores each value as given and never relates the two.
     */
    private String unZipFileMd5;

    public OmsZipRes() {

    }

    /**
     * Arguments are taken by position in the order key, resourceId, userKey, url, isCaseUser,
     * version, md5, unZipFileMd5. All eight are Strings, so swapping two of them still compiles
     * and silently stores the values in the wrong fields. A null key passed here replaces the
     * empty-string default.
     */
    public OmsZipRes(String key, String resourceId, String userKey, String resourUrl, String isCaseUser, String resouceVersion,
        String md5, String unZipFileMd5) {

        this.key = key;
        this.resourceId = resourceId;
        this.userKey = userKey;
        this.resourceUrl = resourUrl;
        this.isCaseUser = isCaseUser;
        this.resourceVersion = resouceVersion;
        this.md5 = md5;
        this.unZipFileMd5 = unZipFileMd5;
    }

    public String getIsCaseUser() {
        return isCaseUser;
    }

    public String getKey() {
        return key;
    }

    public String getMd5() {
        return md5;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public String getResourceVersion() {
        return resourceVersion;
    }

    public String getUnZipFileMd5() {
        return unZipFileMd5;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setIsCaseUser(String isCaseUser) {
        this.isCaseUser = isCaseUser;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public void setResourceVersion(String resourceVersion) {
        this.resourceVersion = resourceVersion;
    }

    public void setUnZipFileMd5(String unZipFileMd5) {
        this.unZipFileMd5 = unZipFileMd5;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

}
