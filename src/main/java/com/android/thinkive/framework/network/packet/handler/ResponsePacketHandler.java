/*
 * Abstract base for the response handlers. It declares fields for message type, lengths, response
 * code, signature, flow number and function number, plus a ConnectManager that subclasses may set.
 * Every getter here returns 0 whatever those fields hold. The caching and callback methods do
 * nothing.
 */
package com.android.thinkive.framework.network.packet.handler;

import com.android.thinkive.framework.network.socket.ConnectManager;
import com.android.thinkive.framework.network.socket.SocketRequestBean;
import com.edog.ELibrary;

import org.json.JSONObject;

public abstract class ResponsePacketHandler implements IPacketHandler {

    static {
        ELibrary.getLibrary().i1("NDA5");
    }

    /**
     * Private, so subclasses cannot read or set it.
     */
    private String tag;

    protected int msgType;
    protected int dataLen;
    protected int origDataLen;
    protected int responseCode;
    protected String signature;
    protected int flowNo;
    protected int funcNo;
    /**
     * Package-private with no initializer, so it stays null unless a subclass constructor in this
     * package assigns it, as TKSocketPacketHandler and TTradePacketHandler do.
     */
    ConnectManager mConnectManager;

    public ResponsePacketHandler() {

    }

    protected void cacheData(JSONObject jsonObject,
                             SocketRequestBean socketRequestBean) {
    }

    private void saveDataCache(JSONObject jsonObject,
                               SocketRequestBean socketRequestBean) {

    }


    /**
     * 返回请求响应码
     */
    public int getResponseCode() {
        // Returns 0 even if the responseCode field holds another value.
        return 0;
    }

    /**
     * 返回流水号
     */
    public int getFlowNo() {
        return 0;
    }

    /**
     * 返回功能号
     */
    public int getFuncNo() {
        return 0;
    }

    public void responseCallBack(SocketRequestBean socketRequestBean,
                                 JSONObject data, int responseCode) {

    }

    public int returnDataLength() {
        // Gives 0 to every subclass that does not override it.
        return 0;
    }

    /**
     * The body is empty, so the passed manager is not stored and mConnectManager keeps its current
     * value.
     */
    public void setConnectManager(ConnectManager connectManager) {
    }
}
