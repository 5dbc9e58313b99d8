/*
 * Reads and decrypts the member code from a verification-code check reply, and supplies a fixed
 * member code when mocked.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

/**
 * 校验代码
 *
 */
public class ResponseM233 extends BaseResponse<Content> {
    public static final String ERROR_CODE_VERIFY_CODE_EXPIRE = "R233P53Z";
    /**
     * Starts as an empty string, not null, so getuserMebCode returns "" until fromMessage or the
     * mock sets it.
     */
    private String userMebCode = "";

    public String getuserMebCode() {
        return userMebCode;
    }

    public void setuserMebCode(String userMebCode) {
        this.userMebCode = userMebCode;
    }

    /*
             交易状态，00：成功，R233P53Z：校验码过期。
             responseMsg 响应消息。
             requestId 当前请求的ID
             userMebCode 用户会员号
              */
    @Override
    public void buildMock(RequestSpec<Content> request) {
        super.buildMock(request);
        setResponseCode("00");
        setResponseMsg("成功");
        setRequestId(getRequestId());

        setuserMebCode("10012744457");
    }

    @Override
    public void fromMessage(Content response, RequestSpec<Content> request) {
        super.fromMessage(response, request);
        // The decrypted mebCode replaces the empty default after BaseResponse has parsed the
        // shared fields.
        this.setuserMebCode(RsaCipher.decryptWithAesKey(response.mebCode));
    }
}
