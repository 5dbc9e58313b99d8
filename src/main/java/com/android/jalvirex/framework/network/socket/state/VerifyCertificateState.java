/*
 * Connection state built from an Android Context, holding a CertificateVerifyPacketHandler field
 * and a client random-number string.
 */
package com.android.jalvirex.framework.network.socket.state;

import android.content.Context;

import com.android.thinkive.framework.network.packet.handler.CertificateVerifyPacketHandler;
import com.android.thinkive.framework.network.packet.handler.IPacketHandler;
import com.android.thinkive.framework.network.socket.ConnectManager;
import com.edog.ELibrary;

/**
 * 验证证书状态
 */
public class VerifyCertificateState extends BaseConnectState {

    CertificateVerifyPacketHandler packetHandler;
    /**
     * Keeps the Context it was given by reference for as long as this state object lives.
     */
    Context mContext;
    /**
     * The constructor does not set this field, so it stays null until it is assigned.
     */
    String mClientRandNum;

    static {
        ELibrary.getLibrary().i1("NDQw");
    }

    public VerifyCertificateState(Context context) {
        mContext = context;
    }
    @Override
    public IPacketHandler getPacketHandler() {
        return null;
    }

    @Override
    public void request(ConnectManager connectManager) {
    }
}
