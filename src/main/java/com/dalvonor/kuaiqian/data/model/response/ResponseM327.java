/*
 * Holds one display flag read from a Content reply: fromMessage lets the base class parse the
 * common fields first, then copies isDisplay across unchanged.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

public class ResponseM327 extends BaseResponse<Content> {

    private String isDisplay;

    /**
     * Callers compare getIsDisplay() against this value; the stored field itself is never
     * converted or checked.
     */
    public static final String DISPLAY = "0";

    @Override
    public void fromMessage(Content message, RequestSpec<Content> spec) {
        super.fromMessage(message, spec);
        setIsDisplay(message.isDisplay);
    }

    public String getIsDisplay() {
        return isDisplay;
    }

    public void setIsDisplay(String isDisplay) {
        this.isDisplay = isDisplay;
    }
}
