/*
 * Builds on RequestPacket, which fills the header, params and funcNo first, then reads the trade
 * function number and branch id from the funcNo string.
 */
package com.android.thinkive.framework.network.packet;

import com.android.thinkive.framework.network.socket.SocketRequestBean;
import com.edog.ELibrary;

/**
 * 下单请求包
 */
public class COrderRequestPacket extends RequestPacket  {

    private int mTradeFuncNo;

    static {
        ELibrary.getLibrary().i1("Mzk3");
    }

    @Override
    public byte[] packingHeader() {
        return null;
    }

    @Override
    public byte[] packingBody() {
        return null;
    }

    public COrderRequestPacket(SocketRequestBean request) {
        super(request);
        // funcNo must be all digits or parseInt throws NumberFormatException; for "300100",
        // mTradeFuncNo becomes 300100 and mBranchId becomes 3, the first character.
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
