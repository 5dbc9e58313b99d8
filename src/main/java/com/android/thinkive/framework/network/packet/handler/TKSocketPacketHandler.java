/*
 * Response handler built with a ConnectManager, which it stores in the inherited field. Its parse
 * methods and pushMessageHandler do nothing, and it reports a header length of 0.
 */
package com.android.thinkive.framework.network.packet.handler;

import com.android.thinkive.framework.network.socket.ConnectManager;
import com.android.thinkive.framework.network.socket.SocketRequestBean;
import com.edog.ELibrary;

import java.nio.ByteBuffer;

public class TKSocketPacketHandler extends ResponsePacketHandler {

    static {
        ELibrary.getLibrary().i1("NDE0");
    }

    public static final String TRADE_PUSH_INFO = "com.jalvirex.trade.push.info";

    public TKSocketPacketHandler(ConnectManager connectManager) {
        // Assigns the inherited field directly because setConnectManager in the base class does
        // not store its argument.
        mConnectManager = connectManager;
    }

    @Override
    public void parseHeaderData(byte[] headerData) {
    }

    @Override
    public void parseBodyData(ByteBuffer byteBuffer,
                              SocketRequestBean socketRequestBean) {

    }

    @Override
    public int returnHeaderLength() {
        return 0;
    }

    /**
     * Does nothing with the string it is given.
     */
    private void pushMessageHandler(String data) {
    }

}
