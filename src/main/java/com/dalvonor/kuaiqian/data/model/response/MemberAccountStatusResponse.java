/*
 * Reads three member account flags from an MbpMessage reply: allow-in, allow-out and frozen. It
 * also stores the header requestId in url.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.edog.ELibrary;
import com.squareup.wire.Message;

public class MemberAccountStatusResponse extends RequestWrapper {

    /**
     * The empty-string defaults keep these fields non-null before delivery. A reply overwrites
     * them with whatever the content holds, null included.
     */
    public String memberAcctAllowin = "";
    public String memberAcctAllowOut = "";
    public String memberAcctFrozen = "";

    static {
        ELibrary.getLibrary().i1("MTU5Mw==");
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
        memberAcctAllowOut = msgContent.memberAcctAllowOut;
        memberAcctAllowin = msgContent.memberAcctAllowin;
        memberAcctFrozen = msgContent.memberAcctFrozen;
    }
}
