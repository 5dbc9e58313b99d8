package com.dalvonor.kuaiqian.data.db.dao;

import java.io.Serializable;

/**
 * One message type of the message centre: its name, icon, latest message and unread count.
 */
public final class MessageRecord implements Serializable {
    public String createTime;
    public String iconUrl;
    public Long id;
    public String isDisBeforeLogin;
    public String isDisMsgCenter;
    public String lastRecordTime;
    public String lastRecordTitle;
    public String picUrl;
    public String preview;
    public String title;
    public String type;
    public String typeId;
    public String typeName;
    public long unreadCount;
}
