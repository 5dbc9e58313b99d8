/*
 * Implements IPacketHandler for the random-number check. It keeps the client random number, an AES
 * key and the ConnectManager passed at construction. Header and body parsing do nothing, and both
 * length queries return 0.
 */
package com.android.thinkive.framework.network.packet.handler;

import com.android.thinkive.framework.network.socket.ConnectManager;
import com.android.thinkive.framework.network.socket.SocketRequestBean;
import com.android.jalvirex.framework.util.Log;
import com.edog.ELibrary;

import java.nio.ByteBuffer;

public class VerifyRandNumPacketHandler implements IPacketHandler {

    static
    {
        ELibrary.getLibrary().i1("NDE3");
    }

    /**
     * Has no assignment in this class, so it keeps its default of 0.
     */
    int origDataLen;
    /**
     * 包中的数据大小.
     */
    int dataLen;
    /**
     * 客户端随机数
     */
    String mClientRandNum;
    /**
     * AES密钥
     */
    String mAesKey;

    ConnectManager connectManager;

    public VerifyRandNumPacketHandler(final ConnectManager cm, final String clientRandNum, final String aesKey) {
        this.mClientRandNum = clientRandNum;
        this.mAesKey = aesKey;
        this.connectManager = cm;
        // Writes the client random number to the debug log each time a handler is created.
        Log.d("mClientRandNum = " + mClientRandNum);
    }

    @Override
    public void parseHeaderData(byte[] bytes) {

    }

    @Override
    public void parseBodyData(ByteBuffer byteBuffer, SocketRequestBean socketRequestBean) {

    }

    @Override
    public int returnHeaderLength() {
        return 0;
    }

    @Override
    public int returnDataLength() {
        return 0;
    }

}
