/*
 * Parsed push message with display text, button type, notify flag and jump target; every string
 * field except extParameter starts non-null.
 */
package com.dalvonor.kuaiqian.framework.protocol.model;

import java.io.Serializable;
import java.util.Random;

/**
 * 协议消息体
 */
public final class ProtocolMessage implements Serializable {
    public String status ;
    public String title ;
    public String description ;
    public String buttonType ;
    public boolean notify ;// 是否需要通知
    public String extParameter ;// 扩展参数, JSON格式
    /**
     * Package-private; ContentParser sets it and BaseProtocol reads it.
     */
    String messageId ;// 消息id
    public String jumpModel ;
    public String pageType ;
    public String jumpTarget ;
    /** The message-centre category the message belongs to, or "". */
    public String typeId = "";

    public ProtocolMessage() {
        this.status = "0";
        this.title = "";
        this.description = "";
        this.buttonType = "00";
        this.messageId = "0";
        this.jumpModel = "";
        this.pageType = "";
        this.jumpTarget = "";
    }

    /**
     * A non-numeric or null id does not throw: the id "abc" yields a random number from 0 to 99
     * instead.
     */
    public final int getMessageIdAsInt() {
        int mId ;
        try {
            mId = Integer.parseInt(this.messageId);
        } catch (Exception e) {
            mId = new Random().nextInt(100);
        }
        return mId;
    }
}
