/*
 * Holds the SocketType given to its constructor and implements the IPacket send and packing
 * methods; its static block hands a fixed string to ELibrary's i1 once, when the class is first
 * loaded.
 */
package com.android.thinkive.framework.network.packet;

import com.android.thinkive.framework.network.socket.SocketType;
import com.edog.ELibrary;

import java.io.OutputStream;

/**
 * 加密数据包
 */
public class AESPacket implements IPacket {

    /**
     * Assigned only in the constructor, so each instance keeps the socket type it was built for.
     */
    private SocketType mSocketType;

    static {
        ELibrary.getLibrary().i1("Mzkz");
    }

    public AESPacket(SocketType socketType) {
        mSocketType = socketType;
    }

    @Override
    public void sendPacket(OutputStream out) {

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
