/*
 * Keeps the SocketType it was built for and implements the IPacket methods; its static block
 * passes a fixed string to ELibrary's i1 once, at class load.
 */
package com.android.thinkive.framework.network.packet;

import com.android.thinkive.framework.network.socket.SocketType;
import com.edog.ELibrary;

import java.io.OutputStream;

/**
 * 心跳包
 */
public class HeartBeatPacket implements IPacket {

    /**
     * Package-private and set in the constructor, so classes in this package can read which socket
     * this packet targets.
     */
    SocketType socketType;

    static {
        ELibrary.getLibrary().i1("Mzk5");
    }

    public HeartBeatPacket(SocketType socketType) {
        this.socketType = socketType;
    }

    @Override
    public void sendPacket(OutputStream os) {

    }

    @Override
    public byte[] packingHeader() {
        return null;
    }

    @Override
    public byte[] packingBody() {
        return null;
    }

    @Override
    public int getFlowNo() {
        return 0;
    }
}
