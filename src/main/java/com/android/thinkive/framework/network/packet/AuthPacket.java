/*
 * Keeps a user name and password passed in at construction and implements the IPacket methods; its
 * static block passes a fixed string to ELibrary's i1 once, at class load.
 */
package com.android.thinkive.framework.network.packet;

import com.edog.ELibrary;

import java.io.OutputStream;

/**
 * 认证请求包
 */
public class AuthPacket implements IPacket {

    /**
     * Both credentials are plain strings taken as given, null included; nothing in this class
     * reassigns them after construction.
     */
    private String userName;
    private String password;

    static {
        ELibrary.getLibrary().i1("Mzk0");
    }

    public AuthPacket(String userName, String password) {
        this.userName = userName;
        this.password = password;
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

    @Override
    public int getFlowNo() {
        return 0;
    }
}
