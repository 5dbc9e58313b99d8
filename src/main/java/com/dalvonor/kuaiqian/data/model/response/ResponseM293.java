/*
 * Registration reply that keeps the token from the message after BaseResponse has parsed the
 * common fields. On mock replies the token stays null, since buildMock only delegates to the base
 * class.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

/**
 * 用户注册，绑定用户名，密码
 *
 */
public class ResponseM293 extends BaseResponse<Content>{
    public static final String ERROR_CODE_SMS_HAS_SENT = "C01P02Z"; //短信验证码失效，前端模拟返回

    /**token */
    private String token;

    @Override
    public void buildMock(RequestSpec<Content> requestSpec) {
        super.buildMock(requestSpec);
    }

    @Override
    public void fromMessage(Content content, RequestSpec<Content> requestSpec) {
        super.fromMessage(content, requestSpec);

        // Read directly from the message, so a reply without a token leaves the field null.
        token = content.token;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
