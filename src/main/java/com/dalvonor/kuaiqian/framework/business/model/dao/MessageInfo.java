package com.dalvonor.kuaiqian.framework.business.model.dao;

/**
 * One message-centre message. id is the server message id; invalidTime is the expiry in ms (0 = never).
 */
public class MessageInfo {
    public Long id;
    public String userToken;
    public String msgTypeId;
    public String title;
    public String outline;
    public String status;
    public String readStatus;
    public String jumpMode;
    public String jumpPath;
    public String validTime;
    public String pageType;
    public String extParam;
    public long invalidTime;
    public String picUrl;

    public MessageInfo() {
    }
}
