/*
 * Shared base for request packets. Its constructor copies params, header, socket type and sequence
 * from a SocketRequestBean and resolves the function number, so every subclass constructor can
 * read these fields once super(request) returns.
 */
package com.android.thinkive.framework.network.packet;

import android.text.TextUtils;

import com.android.thinkive.framework.network.socket.SocketRequestBean;
import com.android.thinkive.framework.network.socket.SocketType;
import com.edog.ELibrary;

import java.io.OutputStream;
import java.util.HashMap;

/**
 * 请求包抽象类
 */
public abstract class RequestPacket implements IPacket {

    /**
     * Stays 0 unless the header carries a parsable msgType.
     */
    protected int mMsgType = 0;
    protected int mFlowNo;// 流水号
    protected HashMap<String, String> mHeader;
    protected HashMap<String, String> mParam;
    protected String mJsonFuncNo;//功能号
    protected short mBranchId;//分支id

    protected int mDataLength;//数据长度
    protected int mOrigDataLen;//原始数据长度

    protected SocketType mSocketType;

    static {
        ELibrary.getLibrary().i1("Mzk2");
    }

    public RequestPacket(SocketRequestBean request) {
        mParam = request.getParam();
        mHeader = request.getHeader();
        // MsgType
        if (mHeader != null && mHeader.get("msgType") != null) {
            try {
                mMsgType = Integer.parseInt(mHeader.get("msgType"));
            } catch (Exception e) {
                mMsgType = 0;
            }
        }
        mSocketType = request.getSocketType();
        mFlowNo = request.getSequence();
        // mParam must be non-null here. The "funcNo" key wins; "funcno" is read only when "funcNo"
        // is absent or empty, so the field can still end up null when neither key exists.
        mJsonFuncNo = mParam.get("funcNo");
        if (TextUtils.isEmpty(mJsonFuncNo)) {
            // 兼容功能号参数为小写的旧功能
            mJsonFuncNo = mParam.get("funcno");
        }
    }

    @Override
    public int getFlowNo() {
        return 0;
    }

    @Override
    public void sendPacket(OutputStream out) {

    }
}
