/*
 * Implements IPacketHandler for a connection kept in a ConnectManager. Header and body parsing do
 * nothing, and both returnHeaderLength and returnDataLength report 0.
 */
package com.android.thinkive.framework.network.packet.handler;

import com.android.thinkive.framework.network.socket.ConnectManager;
import com.android.thinkive.framework.network.socket.SocketRequestBean;
import com.edog.ELibrary;

import java.nio.ByteBuffer;

public class AESPacketHandler implements IPacketHandler {

    static
    {
        // Runs once when the class is first loaded, before any constructor runs.
        ELibrary.getLibrary().i1("NDA3");
    }

    ConnectManager connectManager;
    int dataLen;

    public AESPacketHandler(ConnectManager cm) {
        this.connectManager = cm;
    }

    @Override
    public void parseHeaderData(byte[] headerData) {

    }

    @Override
    public void parseBodyData(ByteBuffer byteBuffer, SocketRequestBean socketRequestBean) {

    }

    @Override
    public int returnHeaderLength() {
        return 0;
    }

    @Override
    public int returnDataLength() {
        return 0;
    }

}
