/*
 * Holds an Android Context, a client random number and two length fields for a
 * certificate-verification packet, and exposes getters for that random number and for a
 * certificate's public key looked up by file name.
 */
package com.android.thinkive.framework.network.packet;

import android.content.Context;

import com.edog.ELibrary;

import java.io.OutputStream;
import java.security.PublicKey;

/**
 * 证书验证包
 */
public class CertificateVerifyPacket implements IPacket {
    /**
     * Stored for the packet's lifetime.
     */
    private Context mContext;

    String mClientRandNum; // 客户端随机数
    /**
     * mDataLength and mOrigDataLen are package-private, so other classes in this package can read
     * or set them directly.
     */
    int mDataLength;
    int mOrigDataLen;

    static {
        ELibrary.getLibrary().i1("Mzk4");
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

    public CertificateVerifyPacket(Context context) {
        throw new Error("Unresolved compilation problems: \n\tThe import com.android.thinkive.framework.util.RSAUtil cannot be resolved\n\tRSAUtil cannot be resolved\n\tRSAUtil cannot be resolved to a variable\n");
    }

    @Override
    public int getFlowNo() {
        return 0;
    }

    public String getClientRandNum() {
        return null;
    }

    private String get32UUID() {
        return null;
    }

    private byte[] getCerBytes(String fileName) {
        return null;
    }

    /**
     * 获取证书公钥
     */
    public PublicKey getPubKeyByCer(String fileName) {
        return null;
    }
}
