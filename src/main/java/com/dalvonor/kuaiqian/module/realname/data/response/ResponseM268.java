/*
 * Response that carries a token on top of the base fields, plus two error codes that callers can
 * compare against. fromMessage copies the token from Content. buildMock fills in a fixed success
 * reply: code "00", token "00" and the request id taken from the spec.
 */
package com.dalvonor.kuaiqian.module.realname.data.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

 /**
  * m268
  * 发送验证码
 */

public class ResponseM268 extends BaseResponse<Content> {

    private String token = "";

    // 请勿重复发送
    public static final String ERROR_CODE_HAS_SENT = "R268P56Z";
    // 错误弹框
    public static final String ERROR_CODE_SHOW_DLG = "R268P53Z";
    @Override
    public void buildMock(RequestSpec<Content> requestSpec) {
        super.buildMock(requestSpec);
        setResponseCode("00");
        setResponseMsg("成功");
        setToken("00");
        setRequestId(requestSpec.requestId);
    }

    @Override
    public void fromMessage(Content content, RequestSpec<Content> requestSpec) {
        super.fromMessage(content, requestSpec);
        // The setter stores the Content value as it is, so a reply without a token replaces the
        // empty default with null.
        setToken(content.token);
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
 }
