/*
 * Holds the fields of one share (id, link, image, title, text, platform) behind setters and
 * getters, and duplicates itself through clone or copy.
 */
package com.dalvonor.kuaiqian.framework.core.share;

import com.dalvonor.kuaiqian.framework.util.LogUtil;

public class ShareInfo implements Cloneable {

    /**
     * 分享id
     */
    protected String shareId;
    /**
     * 链接
     */
    protected String url;
    /**
     * 图片地址
     */
    protected String imageUrl;
    /**
     * 标题
     */
    protected String title;
    /**
     * 内容
     */
    protected String description;
    /**
     * 平台
     */
    protected String platform;

    public final void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Delegates to copy, so both calls return the same field-for-field duplicate.
     */
    @Override
    public Object clone() {
        return this.copy();
    }

    /**
     * super.clone keeps the runtime class and copies every field, platform included; the
     * assignments after it set the same values again. If cloning throws, the failure is logged and
     * the blank ShareInfo built first is returned, so the caller gets an empty object, never null.
     */
    public ShareInfo copy() {
        ShareInfo result = new ShareInfo();
        try {
            result = (ShareInfo) super.clone();
            result.shareId = this.shareId;
            result.description = this.description;
            result.imageUrl = this.imageUrl;
            result.title = this.title;
            result.url = this.url;
        } catch (CloneNotSupportedException e) {
            LogUtil.logException(e);
        }
        return result;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getUrl() {
        return url;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final void setPlatform(String platform) {
        this.platform = platform;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    public final String getPlatform() {
        return platform;
    }
}
