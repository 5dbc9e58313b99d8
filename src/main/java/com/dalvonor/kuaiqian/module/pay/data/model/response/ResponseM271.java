/*
 * Parses a response that may ask for extra validation, keeping validateElement alongside the base
 * response fields. Three response-code constants are defined, and buildMock sets
 * RESULT_CODE_NORMAL with an empty validateElement.
 */
package com.dalvonor.kuaiqian.module.pay.data.model.response;

import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;

public class ResponseM271 extends BaseResponse<Content> {

    public static final String RESULT_CODE_NORMAL = "00";

    public static final String RESULT_CODE_FAILED = "10";

    public static final String RESULT_CODE_NEED_VALIDATE = "34";

    private String validateElement;

    public String getValidateElement() {
        return validateElement;
    }

    public void setValidateElement(String validateElement) {
        this.validateElement = validateElement;
    }

    @Override
    public void fromMessage(final Content content, final RequestSpec<Content> spec) {
        super.fromMessage(content, spec);
        // An empty or missing validateElement leaves the field unchanged, which is null on a fresh
        // instance.
        if (StringUtil.isNotEmpty(content.validateElement)) {
            setValidateElement(content.validateElement);
        }
    }

    @Override
    public void buildMock(final RequestSpec<Content> spec) {
        super.buildMock(spec);
        setResponseCode(RESULT_CODE_NORMAL);
        setValidateElement("");
    }

}
