/*
 * Reads a balance reply. It stores the header's requestId in the inherited url field, decrypts the
 * balance with CryptoUtil and keeps the trade id as received.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ResponseWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.framework.util.crypto.CryptoUtil;
import com.edog.ELibrary;
import com.squareup.wire.Message;

public class BalanceResponse extends ResponseWrapper {
    /**
     * Both fields start as empty strings, so they are non-null before a reply is delivered. After
     * delivery the balance holds the decrypted value.
     */
    private String balance = "";
    private String tradeId = "";

    static {
        ELibrary.getLibrary().i1("MTU5Mg==");
    }

    @Override
    public final void bindRequest(BaseRequest request) {

    }

    @Override
    public final void deliverResponse(Message result, BaseRequest request) {
        MbpMessage res = (MbpMessage) result;
        super.deliverResponse(res, request);
        url = res.header.requestId;
        MbpMessage.MsgContent msgContent = res.msgContent;
        balance = CryptoUtil.decrypt(msgContent.balance);
        tradeId = msgContent.tradeId;
    }
}
