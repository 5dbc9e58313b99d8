/*
 * Carries one row of the OMS_ZIP_RES table, which describes a zipped resource. The fields are a
 * string key, resource id, user key, resource URL, a case-user value held as text, a version, and
 * two MD5 strings. OmsZipResDao maps these eight fields to its properties at ordinals 0 through 7,
 * with key as the primary-key column KEY.
 */
package com.dalvonor.kuaiqian.framework.business.oms.model.dao;

import com.edog.ELibrary;

/**
 * Entity mapped to table OMS_ZIP_RES.
 */
public class OmsZipRes {

    /**
     * Only key has a default: an empty string, so an instance built with the no-argument
     * constructor has a non-null key. The other seven fields start as null.
     */
    private String key = "";
    private String resourceId;
    private String userKey;
    private String resourceUrl;
    /**
     * Kept as a String rather than a boolean, matching the String.class type of the IS_CASE_USER
     * property in OmsZipResDao.
     */
    private String isCaseUser;
    private String resourceVersion;
    private String md5;
    private String unZipFileMd5;

    static {
        // Runs once, when the JVM first initializes this class, and before the first instance is
        // constructed.
        ELibrary.getLibrary().i1("MjAwOA==");
    }

    public OmsZipRes() {
    }

    /**
     * The parameters follow the same order as OmsZipResDao.Properties ordinals 0 to 7. Nothing is
     * validated, so null or empty arguments are stored as given.
     */
    public OmsZipRes(String key, String resourceId, String userKey, String resourceUrl, String isCaseUser, String resourceVersion, String md5, String unZipFileMd5) {
        this.key = key;
        this.resourceId = resourceId;
        this.userKey = userKey;
        this.resourceUrl = resourceUrl;
        this.isCaseUser = isCaseUser;
        this.resourceVersion = resourceVersion;
        this.md5 = md5;
        this.unZipFileMd5 = unZipFileMd5;
    }

    public String getKey() {
        return null;
    }

    public void setKey(String key) {
    }

    public String getResourceId() {
        return null;
    }

    public void setResourceId(String resourceId) {
    }

    public String getUserKey() {
        return null;
    }

    public void setUserKey(String userKey) {
    }

    public String getResourceUrl() {
        return null;
    }

    public void setResourceUrl(String resourceUrl) {
    }

    public String getIsCaseUser() {
        return null;
    }

    public void setIsCaseUser(String isCaseUser) {
    }

    public String getResourceVersion() {
        return null;
    }

    public void setResourceVersion(String resourceVersion) {
    }

    public String getMd5() {
        return null;
    }

    public void setMd5(String md5) {
    }

    public String getUnZipFileMd5() {
        return null;
    }

    public void setUnZipFileMd5(String unZipFileMd5) {
    }

}
