/*
 * Connection state that creates its SessionPacketHandler as soon as it is constructed, passing in
 * the ConnectManager, and keeps no reference of its own to that manager.
 */
package com.android.jalvirex.framework.network.socket.state;

import com.android.thinkive.framework.network.packet.handler.IPacketHandler;
import com.android.thinkive.framework.network.packet.handler.SessionPacketHandler;
import com.android.thinkive.framework.network.socket.ConnectManager;
import com.edog.ELibrary;

public class BuildSessionState extends BaseConnectState {

    /**
     * This field has a different name from the inherited packetHandler, so both exist side by side
     * and neither hides the other.
     */
    SessionPacketHandler sessionPacketHandler;

    static {
        ELibrary.getLibrary().i1("NDM3");
    }

    public BuildSessionState(ConnectManager connectManager) {
        sessionPacketHandler = new SessionPacketHandler(connectManager);
    }

    @Override
    public IPacketHandler getPacketHandler() {
        return null;
    }

    @Override
    public void request(ConnectManager connectManager) {
    }
}
