/*
 * Connection state that overrides both packet handlers from the base class and has a private
 * parseContent taking a response handler, a body buffer, the matching request bean and a response
 * id, the same values that ParseContentRunnable holds. It also has an isHeartPacket flag, which is
 * false until it is assigned.
 */
package com.android.jalvirex.framework.network.socket.state;

import com.android.thinkive.framework.network.packet.handler.IPacketHandler;
import com.android.thinkive.framework.network.packet.handler.ResponsePacketHandler;
import com.android.thinkive.framework.network.socket.ConnectManager;
import com.android.thinkive.framework.network.socket.SocketRequestBean;
import com.edog.ELibrary;

import java.nio.ByteBuffer;

public class ConnectSuccessState extends BaseConnectState {

    ConnectManager connectManager;
    boolean isHeartPacket;
    ResponsePacketHandler packetHandler;

    static {
        ELibrary.getLibrary().i1("NDM5");
    }

    public ConnectSuccessState(ConnectManager connectManager) {
        this.connectManager = connectManager;
    }

    @Override
    public IPacketHandler getPacketHandler() {
        return null;
    }

    @Override
    public void request(ConnectManager connectManager) {
    }

    /**
     * Replaces the base class version, which returns 0 for any input.
     */
    @Override
    public int handlerPacketHeader(String str, ConnectManager connectManager) {
        return 0;
    }

    @Override
    public int handlerPacketBody(ConnectManager connectManager) {
        return 0;
    }

    /**
     * Takes the same four values that ParseContentRunnable's constructor takes after the
     * ConnectSuccessState itself.
     */
    private void parseContent(ResponsePacketHandler packetHandler, ByteBuffer bodyBuffer, SocketRequestBean socketRequestBean, int responseId) {
    }

}
