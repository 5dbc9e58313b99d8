/*
 * Keeps card-swipe details from a BasicMessage reply. After base-class delivery, it copies
 * optionType, resultType, pan and startDate from the message body into fields of the same meaning,
 * and its request binding does nothing.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.BasicMessage;
import com.edog.ELibrary;

/**
 * 刷卡信息Response
 */
public class CardOptionResponse extends RequestWrapper<BasicMessage> {
    public String optionType;
    public String resultType;
    private String pan;
    public String startDate ;

    // native library hook for this class
    static {
        ELibrary.getLibrary().i1("MTYzMg==");
    }

    @Override
    public final void deliverResponse(BasicMessage response, BaseRequest request) {
        super.deliverResponse(response, request);

        BasicMessage.MsgContent msgContent = response.msgContent;
        // A reply with no body leaves every field at its previous value, which is null on a fresh
        // object, instead of failing.
        if (msgContent != null) {
            optionType = msgContent.optionType ;
            resultType = msgContent.resultType ;
            pan = msgContent.pan ;
            startDate = msgContent.startDate ;
        }
    }

    @Override
    public final void bindRequest(BaseRequest request) {

    }
}
