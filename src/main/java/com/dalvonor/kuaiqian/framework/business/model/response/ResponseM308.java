/*
 * Copies a certificate id and a remark string from a server reply, after the base class has read
 * the shared fields. Both are stored verbatim, null included.
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

public class ResponseM308 extends BaseResponse<Content> {
    /**
     * Both fields stay null until fromMessage runs or a setter is called.
     */
    private String remark;
    private String certId;

    @Override
    public void fromMessage(Content msg, RequestSpec<Content> requestSpec) {
        super.fromMessage(msg, requestSpec);
        setCertId(msg.certId);
        setRemark(msg.remark);
    }

    public String getCertId() {
        return certId;
    }

    public String getRemark() {
        return remark;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
