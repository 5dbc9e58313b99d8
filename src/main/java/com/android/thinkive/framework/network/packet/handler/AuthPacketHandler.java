/*
 * Implements IPacketHandler for a connection whose socket type is read from the ConnectManager
 * when the handler is built. The parse methods do nothing, and both length queries return 0.
 */
package com.android.thinkive.framework.network.packet.handler;

import com.android.thinkive.framework.network.socket.ConnectManager;
import com.android.thinkive.framework.network.socket.SocketRequestBean;
import com.android.thinkive.framework.network.socket.SocketType;
import com.edog.ELibrary;

import java.nio.ByteBuffer;

public class AuthPacketHandler implements IPacketHandler {

    static
    {
        ELibrary.getLibrary().i1("NDA4");
    }
    ConnectManager connectManager;

    SocketType socketType;

    int dataLen;

    public AuthPacketHandler(ConnectManager cm) {
        this.connectManager = cm;
        // Reads the socket type once, so a later change on the manager is not seen here; cm must
        // be non-null or this line throws NullPointerException.
        socketType = connectManager.getSocketType();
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
