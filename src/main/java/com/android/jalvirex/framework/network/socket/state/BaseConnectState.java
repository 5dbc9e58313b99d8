/*
 * Shared base for the connection-state classes: it gives every subclass default header and body
 * handlers that return 0, a generic packet-handler field and a data-length counter, and leaves
 * getPacketHandler and request to each subclass.
 */
package com.android.jalvirex.framework.network.socket.state;

import com.android.thinkive.framework.network.packet.handler.IPacketHandler;
import com.android.thinkive.framework.network.socket.ConnectManager;
import com.edog.ELibrary;

/**
 * 连接状态
 */
public abstract class BaseConnectState implements IConnectState {
    
    abstract public IPacketHandler getPacketHandler();

    IPacketHandler packetHandler;
    //数据长度
    int mDataLen;

    static {
        // Runs once when the class is first initialized, and always before any subclass's own
        // static block, because Java initializes a superclass first.
        ELibrary.getLibrary().i1("NDM0");
    }

    @Override
    public int handlerPacketHeader(String str, ConnectManager connectManager) {
        return 0;
    }

    @Override
    public int handlerPacketBody(ConnectManager connectManager) {
        return 0;
    }
}
