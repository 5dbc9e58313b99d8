/*
 * Extends ResponsePacketHandler and inherits its response fields and zero data length. Its own
 * header and body parsing do nothing, and it reports a header length of 0.
 */
package com.android.thinkive.framework.network.packet.handler;

import com.android.thinkive.framework.network.socket.SocketRequestBean;
import com.edog.ELibrary;

import java.nio.ByteBuffer;

public class InfoPacketHandler extends ResponsePacketHandler {

    static
    {
        ELibrary.getLibrary().i1("NDEy");
    }

    @Override
    public void parseHeaderData(byte[] headerData) {

    }

    @Override
    public void parseBodyData(ByteBuffer byteBuffer, SocketRequestBean socketRequestBean){

    }

    @Override
    public int returnHeaderLength() {
        return 0;
    }

}
