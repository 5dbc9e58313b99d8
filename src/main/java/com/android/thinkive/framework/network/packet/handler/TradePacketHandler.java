/*
 * Response handler that is built without a ConnectManager, so the inherited mConnectManager stays
 * null. Its parsing and push methods do nothing, and it reports a header length of 0.
 */
package com.android.thinkive.framework.network.packet.handler;

import com.android.thinkive.framework.network.socket.SocketRequestBean;
import com.edog.ELibrary;

import java.nio.ByteBuffer;

public class TradePacketHandler extends ResponsePacketHandler {

    static {
        ELibrary.getLibrary().i1("NDE2");
    }

    /**
     * Same string as the trade constants in COrderPacketHandler, TKSocketPacketHandler and
     * TTradePacketHandler.
     */
    public static final String TRADE_PUSH_INFO = "com.jalvirex.trade.push.info";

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

    private void pushMessageHandler(String data) {

    }

}
