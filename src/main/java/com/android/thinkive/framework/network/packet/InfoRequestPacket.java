/*
 * Extends RequestPacket: the base constructor fills params and mJsonFuncNo, then this class parses
 * that funcNo into an info function number and a one-digit branch id.
 */
package com.android.thinkive.framework.network.packet;

import com.android.thinkive.framework.network.socket.SocketRequestBean;
import com.edog.ELibrary;

import java.util.HashMap;

public class InfoRequestPacket extends RequestPacket {
    private int mInfoFuncNo;

    static {
        ELibrary.getLibrary().i1("NDAw");
    }

    @Override
    public byte[] packingHeader() {
        return null;
    }

    @Override
    public byte[] packingBody() {
        return null;
    }

    public InfoRequestPacket(SocketRequestBean request) {
        super(request);
        // A null or non-numeric funcNo makes parseInt throw; "101" gives mInfoFuncNo 101 and
        // mBranchId 1.
        mInfoFuncNo = Integer.parseInt(mJsonFuncNo);
        mBranchId = Short.parseShort(mJsonFuncNo.substring(0, 1));
    }

    /**
     * 处理功能参数
     */
    private byte[] formatInfoParam(HashMap<String, String> params) {
        return null;
    }
}
