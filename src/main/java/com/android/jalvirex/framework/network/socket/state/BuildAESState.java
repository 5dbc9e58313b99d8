/*
 * Connection state built around one ConnectManager, with its own AESPacketHandler field that hides
 * the base class's generic one.
 */
package com.android.jalvirex.framework.network.socket.state;

import com.android.thinkive.framework.network.packet.handler.AESPacketHandler;
import com.android.thinkive.framework.network.packet.handler.IPacketHandler;
import com.android.thinkive.framework.network.socket.ConnectManager;
import com.edog.ELibrary;

/**
 * 建立加密通道状态
 */
public class BuildAESState extends BaseConnectState {

    ConnectManager connectManager;
    /**
     * Hides BaseConnectState.packetHandler, so inside this class the name means this
     * AESPacketHandler-typed field and not the inherited one.
     */
    AESPacketHandler packetHandler;

    static {
        ELibrary.getLibrary().i1("NDM1");
    }

    public BuildAESState(ConnectManager connectManager) {
        this.connectManager = connectManager;
    }

    /**
     * Receives a ConnectManager on each call, separate from the one stored at construction.
     */
    @Override
    public void request(ConnectManager connectManager) {
    }

    @Override
    public IPacketHandler getPacketHandler() {
        return null;
    }
}
