/*
 * Carries the local and server random numbers plus a ConnectManager given at construction, along
 * with two length fields and an AES key field, and exposes the key through getAesKey.
 */
package com.android.thinkive.framework.network.packet;

import com.android.thinkive.framework.network.socket.ConnectManager;
import com.edog.ELibrary;

import java.io.OutputStream;

/**
 * 验证随机数包
 */
public class VerifyRandNumPacket implements IPacket {
    int mDataLength;
    int mOrigDataLen;

    String mLocalRandNum;
    String mServerRandNum;
    ConnectManager mConnectManager;
    /**
     * Package-private, like the length fields and random numbers, so classes in this package can
     * access it directly.
     */
    String mAesKey;

    static {
        ELibrary.getLibrary().i1("NDA2");
    }

    /**
     * Stores the three arguments as given, without copying or null checks.
     */
    public VerifyRandNumPacket(String localRandNum, String serverRandNum, ConnectManager connectManager) {
        mLocalRandNum = localRandNum;
        mServerRandNum = serverRandNum;
        mConnectManager = connectManager;
    }

    @Override
    public void sendPacket(OutputStream out) {

    }

    @Override
    public byte[] packingHeader() {
        return null;
    }

    @Override
    public byte[] packingBody() {
        return null;
    }

    public String getAesKey() {
        return null;
    }


    // 返回流水号固定为0
    @Override
    public int getFlowNo() {
        return 0;
    }
}
