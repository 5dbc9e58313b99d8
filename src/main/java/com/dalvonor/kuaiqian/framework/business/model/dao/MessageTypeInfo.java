package com.dalvonor.kuaiqian.framework.business.model.dao;

/**
 * One message category of the message centre with its unread count. isDisMsgCenter "1" shows it in the centre.
 */
public class MessageTypeInfo {
    public Long id;
    public String userToken;
    public String typeCode;
    public String title;
    public String summary;
    public String iconUrl;
    public String updateTime;
    public long unreadCount;
    public String guestFlag;
    public String isDisBeforeLogin;
    public String isDisMsgCenter;
    public String msgType;
    public String msgExtra;

    public MessageTypeInfo() {
    }
}
