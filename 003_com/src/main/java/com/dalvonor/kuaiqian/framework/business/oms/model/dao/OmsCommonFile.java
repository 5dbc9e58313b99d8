/*
 * Carries one row of the OMS_COMMON_FILE table: a numeric id, a URL and a cached file path.
 * OmsCommonFileDao maps these three fields to the _id, URL and CACHE_FILE_PATH columns.
 */
package com.dalvonor.kuaiqian.framework.business.oms.model.dao;

import com.edog.ELibrary;

/**
 * Entity mapped to table OMS_COMMON_FILE.
 */
public class OmsCommonFile {

    private Long id;
    /**
     * With the no-argument constructor, url and cacheFilePath start as empty strings. The
     * three-argument constructor stores whatever it is given, including null.
     */
    private String url = "";
    private String cacheFilePath = "";

    static {
        ELibrary.getLibrary().i1("MjAwMg==");
    }

    public OmsCommonFile() {
    }

    public OmsCommonFile(Long id, String url, String cacheFilePath) {
        this.id = id;
        this.url = url;
        this.cacheFilePath = cacheFilePath;
    }

    public Long getId() {
        return null;
    }

    public void setId(Long id) {
    }

    public String getUrl() {
        return null;
    }

    public void setUrl(String url) {
    }

    public String getCacheFilePath() {
        return null;
    }

    public void setCacheFilePath(String cacheFilePath) {
    }

}
