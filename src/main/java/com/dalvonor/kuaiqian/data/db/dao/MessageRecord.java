package com.dalvonor.kuaiqian.data.db.dao;

import java.io.Serializable;

/**
 * One message type of the message centre (MESSAGE_TYPE_INFO row, see MessageTypeInfoDao): its
 * name, icon, latest message and unread count, plus the texts the list shows for it.
 */
public final class MessageRecord implements Serializable {
    public Long id;
    public String userKey;
    public String msgTypeId;
    public String msgTypeName;
    public String lastRecordTime;
    public String lastRecordTitle;
    public long unreadCount;
    public String isDisBeforeLogin;
    public String picUrl;
    public String isDisMsgCenter;

    public String createTime;
    public String iconUrl;
    public String preview;
    public String title;
    public String type;
    public String typeId;
    public String typeName;

    public MessageRecord() {
    }

    /** The row as MessageTypeInfoDao reads it, columns in table order. */
    public MessageRecord(Long id, String userKey, String msgTypeId, String msgTypeName, String lastRecordTime,
            String lastRecordTitle, long unreadCount, String isDisBeforeLogin, String picUrl, String isDisMsgCenter) {
        this.id = id;
        this.userKey = userKey;
        this.msgTypeId = msgTypeId;
        this.msgTypeName = msgTypeName;
        this.lastRecordTime = lastRecordTime;
        this.lastRecordTitle = lastRecordTitle;
        this.unreadCount = unreadCount;
        this.isDisBeforeLogin = isDisBeforeLogin;
        this.picUrl = picUrl;
        this.isDisMsgCenter = isDisMsgCenter;
    }
}
