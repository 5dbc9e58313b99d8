/*
 * Represents the reply to the identity-verification submission and adds no fields of its own
 * beyond the base response. It exposes three server error codes through static getters:
 * authentication error, identity information error, and card past its validity period.
 */
package com.dalvonor.kuaiqian.module.idcard.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

/**
 * <code>ResponseM325</code>  提交认证结果处理.
 *
 */
public class ResponseM325 extends BaseResponse<Content> {


    /***
     *
     * 认证错误
     */
    private static final String ERROR_CODE_AUTH_ERROR = "C09P04Z";
    /***
     * 身份信息错误
     */
    private static final String ERROR_CODE_IDENTITY_ERROR = "C09P02Z";
    /**
     * 身份证超过有效期
     */
    private static final String ERROR_CODE_OUT_VALIDATE = "C09P05Z";

    public static String getErrorCodeAuthError() {
        return ERROR_CODE_AUTH_ERROR;
    }

    public static String getErrorCodeIdentityError() {
        return ERROR_CODE_IDENTITY_ERROR;
    }

    public static String getErrorCodeOutValidate() {
        return ERROR_CODE_OUT_VALIDATE;
    }

    @Override
    public void fromMessage(Content content, RequestSpec<Content> requestSpec) {
        // Only the base class parsing runs, and nothing from content is read here beyond what the
        // base class reads.
        super.fromMessage(content, requestSpec);
    }
}
