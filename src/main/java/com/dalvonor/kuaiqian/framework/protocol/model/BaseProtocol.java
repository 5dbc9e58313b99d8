/*
 * Base for push handlers: execute acts on a received push with its extras, handle reacts to a push
 * event type, and getCode exposes the parsed message id.
 */
package com.dalvonor.kuaiqian.framework.protocol.model;

import android.content.Context;
import android.os.Bundle;

import java.io.Serializable;

/**
 * Push收发协议的基类
 * 
 */
public abstract class BaseProtocol implements Serializable {

    protected final String tag;
    /**
     * 收到的消息内容
     */
    public ProtocolMessage response;

    public BaseProtocol() {
        // Always the simple name of BaseProtocol itself, even in subclasses.
        tag = BaseProtocol.class.getSimpleName();
    }

    /**
     * 针对从服务器收到的push消息, 执行响应动作
     * @param context 当前上下文环境
     * @param extras 消息的扩展参数
     */
    public abstract void execute(Context context, Bundle extras);


    public abstract void handle(PushEventType pushEventType);

    public final String getCode() {
        // "0" when no message has been attached.
        return response == null ? "0" : response.messageId;
    }


}
