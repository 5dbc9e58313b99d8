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

    @Override
    public Object clone() {
        return this.copy();
    }

    public ShareInfo copy() {
        ShareInfo obj = new ShareInfo();
        try {
            obj = (ShareInfo) super.clone();
            obj.shareId = this.shareId;
            obj.description = this.description;
            obj.imageUrl = this.imageUrl;
            obj.title = this.title;
            obj.url = this.url;
        } catch (CloneNotSupportedException e) {
            LogUtil.logException(e);
        }
        return obj;
    }

    public final void setTitle(String paramString) {
        this.title = paramString;
    }

    public final String getUrl() {
        return url;
    }

    public final void setDescription(String paramString) {
        this.description = paramString;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final void setPlatform(String paramString) {
        this.platform = paramString;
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
