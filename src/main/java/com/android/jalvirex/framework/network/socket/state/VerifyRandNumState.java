/*
 * Connection state built from client and server random-number strings, with fields for a
 * VerifyRandNumPacketHandler and an AES key.
 */
package com.android.jalvirex.framework.network.socket.state;

import com.android.thinkive.framework.network.packet.handler.IPacketHandler;
import com.android.thinkive.framework.network.packet.handler.VerifyRandNumPacketHandler;
import com.android.thinkive.framework.network.socket.ConnectManager;
import com.edog.ELibrary;

/**
 * 校验随机数状态
 */
public class VerifyRandNumState extends BaseConnectState {

    /**
     * Hides BaseConnectState.packetHandler with a VerifyRandNumPacketHandler-typed field.
     */
    VerifyRandNumPacketHandler packetHandler;
    String mClientRandNum;
    String mServerRandNum;
    /**
     * Starts null, because the constructor sets only the two random-number fields.
     */
    String mAESKey;

    static {
        ELibrary.getLibrary().i1("NDQx");
    }

    public VerifyRandNumState(String clientRandNum, String serverRandNum) {
        mClientRandNum = clientRandNum;
        mServerRandNum = serverRandNum;
    }

    @Override
    public IPacketHandler getPacketHandler() {
        return null;
    }

    @Override
    public void request(ConnectManager connectManager) {
    }
}
