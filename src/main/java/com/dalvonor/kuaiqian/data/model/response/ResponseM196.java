/*
 * Parses the reply that names a repayment method. After BaseResponse reads the header, fromMessage
 * copies repayCode, msg and token as received, with no decryption. There is no buildMock override
 * here, so mock behaviour is whatever BaseResponse provides.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

public class ResponseM196 extends BaseResponse<Content> {

    private String repayCode; //还款方式
    private String msg;
    private String token;


    public ResponseM196() {
    }

    public String getRepayCode() {
        return repayCode;
    }

    public void setRepayCode(String repayCode) {
        this.repayCode = repayCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public void fromMessage(Content content, RequestSpec<Content> spec) {
        super.fromMessage(content, spec);
        setMsg(content.msg);
        // token is stored exactly as received; it does not pass through RsaCipher like the
        // identifiers in the other responses.
        setToken(content.token);
        setRepayCode(content.repayCode);
    }

}
