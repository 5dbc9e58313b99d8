package com.dalvonor.kuaiqian.framework.core.share;

import com.edog.ELibrary;

/**
 * 分享内容
 * 
 */
public class ShareContent implements Cloneable {
    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("MTc0MQ==");
    }

    /** 标题 */
    protected String title;

    /** 摘要 */
    protected String content;

    /** 图标URL */
    protected String imageUrl;

    /** 目标URL */
    protected String targetUrl;

    /** 应用ID */
    protected String appId;

    /** 应用名称 */
    protected String appName;

    /** 应用键 */
    protected String appKey;

    /**
     * @param title the title to set
     */
    public final void setTitle(String title) {

    }

    /**
     * @param content the content to set
     */
    public final void setContent(String content) {

    }

    /**
     * @return the imageUrl
     */
    public final String getImageUrl() {

        return null;
    }

    /**
     * @param imageUrl the imageUrl to set
     */
    public final void setImageUrl(String imageUrl) {

    }

    /**
     * @return the targetUrl
     */
    public final String getTargetUrl() {

        return null;
    }

    /**
     * @param targetUrl the targetUrl to set
     */
    public final void setTargetUrl(String targetUrl) {

    }

    public final void setType(String type) {

    }

    public final void setSummary(String summary) {

    }

    public final void setIcon(String icon) {

    }

    /**
     * @return the appId
     */
    public final String getAppId() {

        return null;
    }

    /**
     * @return the appName
     */
    public final String getAppName() {

        return null;
    }

    /**
     * @return the appKey
     */
    public final String getAppKey() {

        return null;
    }

    public ShareContent copy() {

        return null;
    }

    /**
     * clone() returns whatever copy() returns, so overriding copy() also changes clone().
     * Object.clone() is never called, and no field-by-field copy happens here.
     */
    @Override
    public Object clone() {

        return copy();
    }

}
