/*
 * Holds the status and message of a check, both copied as received by fromMessage after the
 * BaseResponse header. buildMock reports status "false" with a maintenance text, so a mock run
 * always sees the check as unavailable.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

//人脸识别

public class ResponseM199 extends BaseResponse<Content> {
    /**
     * A text flag with no decryption; the mock sets it to "false".
     */
    private String status;
    private String msg;

    @Override
    public void fromMessage(Content content, RequestSpec<Content> spec) {
        super.fromMessage(content, spec);
        setStatus(content.status);
        setMsg(content.msg);
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public void buildMock(RequestSpec<Content> spec) {
        super.buildMock(spec);
        this.setResponseCode("00");
        this.setResponseMsg("成功");
        this.setRequestId(getRequestId());
        this.setStatus("false");
        this.setMsg("人脸功能维护中");
    }


}
