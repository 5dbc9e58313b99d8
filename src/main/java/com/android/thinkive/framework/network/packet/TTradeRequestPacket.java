/*
 * Same setup as the other trade packets: RequestPacket fills the shared fields, then this
 * constructor parses funcNo and copies companyId and systemId from the header, keeping the
 * ConnectManager it is given.
 */
package com.android.thinkive.framework.network.packet;

import com.android.thinkive.framework.network.socket.ConnectManager;
import com.android.thinkive.framework.network.socket.SocketRequestBean;
import com.edog.ELibrary;

/**
 * 交易请求包
 */
public class TTradeRequestPacket extends RequestPacket {

    private int mTradeFuncNo;

    String mCompanyId;//营业部代码
    String mSystemId;//通道标识

    ConnectManager mConnectManager;

    static {
        ELibrary.getLibrary().i1("NDA0");
    }

    @Override
    public byte[] packingHeader() {
        return null;
    }

    @Override
    public byte[] packingBody() {
        return null;
    }

    public TTradeRequestPacket(ConnectManager connectManager, SocketRequestBean request) {
        super(request);
        mConnectManager = connectManager;
        // For funcNo "200100", mTradeFuncNo is 200100 and mBranchId is 2; non-numeric or null
        // input throws.
        mTradeFuncNo = Integer.parseInt(mJsonFuncNo);
        mBranchId = Short.parseShort(mJsonFuncNo.substring(0, 1));
        // Requires a non-null header map; missing keys give null values.
        mCompanyId = request.getHeader().get("companyId");
        mSystemId = request.getHeader().get("systemId");
    }

    /**
     * 处理交易主体
     */
    private byte[] handlerTradeContent(int tradeNo, String psw) {
        return null;
    }
}
