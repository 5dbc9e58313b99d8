/*
 * Parses a verification reply. fromMessage copies flag and checkCode as plain strings after the
 * BaseResponse header. buildMock returns a success header with flag "true" and a fixed check code.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

public class ResponseM198 extends BaseResponse<Content> {

    private String flag;        //是否成功标识：成功为true；失败为false；
    /**
     * Stored as received, without decryption, unlike the identifiers in ResponseM189 to
     * ResponseM195.
     */
    private String checkCode;    //校验码；

    public ResponseM198() {
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }


    @Override
    public void fromMessage(Content content, RequestSpec<Content> spec) {
        super.fromMessage(content, spec);
        setFlag(content.flag);
        setCheckCode(content.checkCode);
    }


    @Override
    public void buildMock(RequestSpec<Content> spec) {
        super.buildMock(spec);
        this.setResponseCode("00");
        this.setResponseMsg("成功");
        this.setRequestId(getRequestId());
        // flag is a String, so the mock uses the text "true" rather than a boolean.
        this.setFlag("true");
        this.setCheckCode("123456789");
    }

}
