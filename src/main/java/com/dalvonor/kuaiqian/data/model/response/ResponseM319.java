/*
 * Registration reply that parses nothing beyond BaseResponse. It only publishes
 * ERROR_CODE_SMS_HAS_SENT, whose value differs from the constant of the same name in ResponseM293.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

/**
 * 用户注册，绑定用户名，密码，
 *
 */
public class ResponseM319 extends BaseResponse<Content>{
    public static final String ERROR_CODE_SMS_HAS_SENT = "C07P05Z"; //短信验证码失效，前端模拟返回


    @Override
    public void fromMessage(Content content, RequestSpec<Content> requestSpec) {
        super.fromMessage(content, requestSpec);

    }
}
