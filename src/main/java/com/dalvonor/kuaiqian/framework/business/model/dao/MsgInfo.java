package com.dalvonor.kuaiqian.framework.business.model.dao;

/**
 * One message of the message-centre summary (M235): msgType is the jump mode and url the jump
 * path; typeCode names its category.
 */
public class MsgInfo {
    public String msgId;
    public String typeCode;
    public String title;
    public String subtitle;
    public String picUrl;
    public String msgType;
    public String url;
    public String msgExtra;
    public String validTime;
    public String invalidTime;
    public String channelCode;
}
