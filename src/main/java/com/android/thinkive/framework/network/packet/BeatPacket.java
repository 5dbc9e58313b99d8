/*
 * An IPacket with no state of its own; its static block passes a fixed string to ELibrary's i1
 * once, when the class loads.
 */
package com.android.thinkive.framework.network.packet;

import com.edog.ELibrary;

import java.io.OutputStream;

/**
 * 心跳包
 */
public class BeatPacket implements IPacket {
    static {
        ELibrary.getLibrary().i1("Mzk1");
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
