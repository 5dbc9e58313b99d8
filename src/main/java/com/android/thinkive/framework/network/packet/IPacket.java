package com.android.thinkive.framework.network.packet;

import java.io.OutputStream;

/**
 * A packet the socket connection sends: its header and body bytes, written out together.
 */
public interface IPacket {
    void sendPacket(OutputStream out);

    byte[] packingHeader();

    byte[] packingBody();

    int getFlowNo();
}
