/*
 * After RequestPacket sets the params and socket type, this class maps the JSON funcNo to a
 * FunctionBean through ConfigManager. The bean's byte function number, not the JSON one, supplies
 * both the branch id and the short quotation function number, so the byte number must fit in a
 * short.
 */
package com.android.thinkive.framework.network.packet;

import com.android.thinkive.framework.config.ConfigManager;
import com.android.thinkive.framework.config.FunctionBean;
import com.android.thinkive.framework.network.socket.SocketRequestBean;
import com.edog.ELibrary;

/**
 * 行情请求包
 */
public class QuotationRequestPacket extends RequestPacket  {

    private FunctionBean mFunctionBean;
    private short mQuotationFuncNo;

    static {
        ELibrary.getLibrary().i1("NDAx");
    }

    @Override
    public byte[] packingHeader() {
        return null;
    }

    @Override
    public byte[] packingBody() {
        return null;
    }

    public QuotationRequestPacket(SocketRequestBean request) {
        super(request);
        // Relies on mSocketType already being set by the super constructor; the lookup uses both
        // the funcNo and the socket type, and a null result would fail on the next line.
        mFunctionBean = ConfigManager.getInstance().getFunctionBean(mJsonFuncNo, mSocketType);
        String byteFuncNo = mFunctionBean.getByteFuncNo();
        // For byteFuncNo "2001": mBranchId is 2 from the first digit and mQuotationFuncNo is 2001.
        // Values outside -32768..32767, or any non-digit text, make parseShort throw
        // NumberFormatException.
        mBranchId = Short.parseShort(byteFuncNo.substring(0, 1));
        mQuotationFuncNo = Short.parseShort(byteFuncNo);
    }

    /**
     * 构造字段
     */
    private byte[] buildFieldByteArray(String fields, int fieldCount) {
        return null;
    }

    /**
     * 构造字节数组
     */
    private byte[] buildByteArray(String types, String countName, int fieldNum) {
        return null;
    }

    /**
     * 构造类型 字节数组
     */
    private byte[] buildTypeByteArray(String types, int fieldNum) {
        return null;
    }

    /**
     * 构造代码 字节数组
     */
    private byte[] buildStocksTypeByteArray(String stocksType, int fieldNum) {
        return null;
    }

    /**
     * 构造K线类型 字节数组
     */
    private byte[] buildKLineTypeByteArray(String kLineType, int fieldNum) {
        return null;
    }
}
