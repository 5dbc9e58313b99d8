package com.dalvonor.kuaiqian.data.db.dao;

import java.io.Serializable;

/**
 * One message of a message-centre category: title, outline, content, picture, jump target and validity.
 */
public final class CategoryRecord implements Serializable {
    public String content;
    public String createTime;
    public String extParamter;
    public String flag;
    public Long id;
    public String imageUrl;
    public long invalidTime;
    public String jumpMode;
    public String jumpPath;
    public String msgTypeId;
    public String outline;
    public String pageType;
    public String picUrl;
    public String status;
    public String title;
    public String validTime;
}
