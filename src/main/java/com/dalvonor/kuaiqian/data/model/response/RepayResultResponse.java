/*
 * Reads the result of a repayment from a CcpMessage reply. The repay id is decrypted; allowRepay,
 * msg and info are copied, and the header requestId is kept in url.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ResponseWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.CcpMessage;
import com.dalvonor.kuaiqian.framework.util.crypto.CryptoUtil;
import com.edog.ELibrary;
import com.squareup.wire.Message;

public class RepayResultResponse extends ResponseWrapper {

    public String msg;
    public String info;
    public String allowRepay;
    public String repayId;

    static {
        ELibrary.getLibrary().i1("MTU4Mw==");
    }

    @Override
    public final void bindRequest(BaseRequest request) {

    }

    @Override
    public final void deliverResponse(Message result, BaseRequest request) {
        CcpMessage res = (CcpMessage) result;
        super.deliverResponse(res, request);
        CcpMessage.MsgContent msgContent = res.msgContent;
        url = res.header.requestId;
        // repayId is the only decrypted field; the other three texts are stored as received.
        repayId = CryptoUtil.decrypt(msgContent.repayId);
        allowRepay = msgContent.allowRepay;
        msg = msgContent.msg;
        info = msgContent.info;
    }
}
