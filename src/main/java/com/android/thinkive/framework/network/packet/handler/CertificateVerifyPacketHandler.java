/*
 * Declares state for a certificate-verification step: a context, a local random number, a
 * ConnectManager, an output stream, data lengths and a private key. The parse methods do nothing,
 * and both length queries return 0. setPrivateKey does nothing for any file name, and getCerBytes
 * returns null for any file name.
 */
package com.android.thinkive.framework.network.packet.handler;

import android.content.Context;

import com.android.thinkive.framework.network.socket.ConnectManager;
import com.android.thinkive.framework.network.socket.SocketRequestBean;
import com.edog.ELibrary;

import java.io.OutputStream;
import java.nio.ByteBuffer;

public class CertificateVerifyPacketHandler implements IPacketHandler {

    static
    {
        ELibrary.getLibrary().i1("NDEx");
    }

    int dataLen;

    int origDataLen;

    OutputStream outputStream;

    String mLocalRandNum;

    ConnectManager connectManager;

    /**
     * Static, so one value is shared by every instance in the process rather than held per
     * connection.
     */
    private static String PRIVATE_KEY;

    Context mContext;

    public CertificateVerifyPacketHandler(Context context, String localRandNum, ConnectManager cm) {
        throw new Error("Unresolved compilation problems: \n\tThe import com.android.thinkive.framework.util.RSAUtil cannot be resolved\n\tRSAUtil cannot be resolved\n\tRSAUtil cannot be resolved to a variable\n");
    }

    private void setPrivateKey(String fileName) {
    }

    private byte[] getCerBytes(String fileName) {
        // Returns null whatever name is passed, so any caller must handle a null array.
        return null;
    }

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

    @Override
    public int returnDataLength() {
        return 0;
    }


}
