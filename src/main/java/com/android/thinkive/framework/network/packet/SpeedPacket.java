/*
 * An IPacket with no fields; its static block passes a fixed string to ELibrary's i1 once, when
 * the class loads.
 */
package com.android.thinkive.framework.network.packet;

import com.edog.ELibrary;

import java.io.OutputStream;

/**
 * 测速包
 */
public class SpeedPacket implements IPacket {

    static {
        ELibrary.getLibrary().i1("NDAy");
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
