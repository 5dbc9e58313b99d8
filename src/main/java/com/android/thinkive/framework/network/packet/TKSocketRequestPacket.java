/*
 * Extends RequestPacket with a trade function number and branch id parsed from funcNo, plus a
 * branch code and channel id read from the request header. It also keeps a ConnectManager for
 * later use by the packet.
 */
package com.android.thinkive.framework.network.packet;

import com.android.thinkive.framework.network.socket.ConnectManager;
import com.android.thinkive.framework.network.socket.SocketRequestBean;
import com.edog.ELibrary;

/**
 * 委托请求包
 */
public class TKSocketRequestPacket extends RequestPacket {

    private int mTradeFuncNo;
    String mCompanyId;//营业部代码
    String mSystemId;//通道标识
    ConnectManager mConnectManager;

    static {
        ELibrary.getLibrary().i1("NDAz");
    }

    public TKSocketRequestPacket(ConnectManager connectManager, SocketRequestBean request) {
        super(request);
        mConnectManager = connectManager;
        // funcNo "331100" gives mTradeFuncNo 331100 and mBranchId 3; a null or non-numeric funcNo
        // throws NumberFormatException.
        mTradeFuncNo = Integer.parseInt(mJsonFuncNo);
        mBranchId = Short.parseShort(mJsonFuncNo.substring(0, 1));
        // Unlike the base constructor, this assumes the header map is non-null; an absent key just
        // leaves the field null.
        mCompanyId = request.getHeader().get("companyId");
        mSystemId = request.getHeader().get("systemId");
    }

    @Override
    public byte[] packingHeader() {
        return null;
    }

    @Override
    public byte[] packingBody() {
        return null;
    }

    /**
     * 构建签名
     */
    private String buildSignature() {
        return null;
    }

    /**
     * 处理委托主体
     */
    private byte[] handlerTradeContent(int funNo, String parameter) {
        return null;
    }
}
