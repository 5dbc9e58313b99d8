/*
 * Pairs a text string with a MsgInfo. Both public fields are set by the constructor and can be
 * reassigned later.
 */
package com.dalvonor.kuaiqian.data.model.request;

import com.dalvonor.kuaiqian.framework.business.model.dao.MsgInfo;

public final class MsgRequest {
    public String text;
    public MsgInfo msgInfo;

    public MsgRequest(String text, MsgInfo msgInfo) {
        this.text = text;
        this.msgInfo = msgInfo;
    }
}
