/*
 * Keeps terminal data from a BasicMessage reply. After base-class delivery, the body's startDate
 * and termId are each copied only when StringUtils.isNotBlank accepts them, and request binding
 * does nothing.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.BasicMessage;
import com.edog.ELibrary;

/**
 * 商户终端响应
 */
public class TermResponse extends RequestWrapper<BasicMessage> {
    private String termId;
    public String startDate;

    // native library hook for this class
    static {
        ELibrary.getLibrary().i1("MTYzNQ==");
    }

    @Override
    public final void deliverResponse(BasicMessage response, BaseRequest request) {
        super.deliverResponse(response, request);

        BasicMessage.MsgContent msgContent = response.msgContent;
        if (msgContent != null) {
            // Blank or missing values never overwrite. A reply with startDate "  " keeps the
            // earlier startDate, so a value from a prior reply can remain.
            if (StringUtils.isNotBlank(msgContent.startDate)) {
                startDate = msgContent.startDate;
            }

            if (StringUtils.isNotBlank(msgContent.termId)) {
                termId = msgContent.termId;
            }
        }
    }

    @Override
    public final void bindRequest(BaseRequest request) {

    }
}
