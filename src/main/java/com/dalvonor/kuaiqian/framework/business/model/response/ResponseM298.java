/*
 * Carries the extData1 string from a server reply. fromMessage lets the base class read the shared
 * fields, then copies msg.extData1 as is, null included.
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

public class ResponseM298 extends BaseResponse<Content> {

    /**
     * Null until fromMessage runs or a caller sets it.
     */
    private String extData1;

    @Override
    public void fromMessage(Content msg, RequestSpec<Content> requestSpec) {
        super.fromMessage(msg, requestSpec);
        setExtData1(msg.extData1);
    }

    public String getExtData1() {
        return extData1;
    }

    public void setExtData1(String extData1) {
        this.extData1 = extData1;
    }
}
