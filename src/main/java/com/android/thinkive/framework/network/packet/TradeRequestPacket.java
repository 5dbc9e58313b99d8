/*
 * Extends RequestPacket and, once the base fields are set, turns funcNo into an int trade function
 * number and a branch id taken from its first digit.
 */
package com.android.thinkive.framework.network.packet;

import com.android.thinkive.framework.network.socket.SocketRequestBean;
import com.edog.ELibrary;

/**
 * 交易请求包
 */
public class TradeRequestPacket extends RequestPacket {
    private int mTradeFuncNo;

    static {
        ELibrary.getLibrary().i1("NDA1");
    }

    @Override
    public byte[] packingHeader() {
        return null;
    }

    @Override
    public byte[] packingBody() {
        return null;
    }

    public TradeRequestPacket(SocketRequestBean request) {
        super(request);
        // funcNo "400" gives 400 and branch id 4; an empty funcNo fails in parseInt before
        // substring is reached.
        mTradeFuncNo = Integer.parseInt(mJsonFuncNo);
        mBranchId = Short.parseShort(mJsonFuncNo.substring(0, 1));
    }

    /**
     * 处理交易主体
     */
    private byte[] handlerTradeContent(int tradeNo, String psw) {
        return null;
    }

}
