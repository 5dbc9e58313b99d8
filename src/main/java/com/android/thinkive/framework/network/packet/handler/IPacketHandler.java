package com.android.thinkive.framework.network.packet.handler;

import com.android.thinkive.framework.network.socket.SocketRequestBean;

import java.nio.ByteBuffer;

/**
 * Reads one answer packet: first a header of returnHeaderLength bytes, which gives the body's
 * length, then the body.
 */
public interface IPacketHandler {
    void parseHeaderData(byte[] headerData);

    void parseBodyData(ByteBuffer byteBuffer, SocketRequestBean socketRequestBean);

    int returnHeaderLength();

    int returnDataLength();
}
