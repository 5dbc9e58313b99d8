/*
 * Reply after uploading a head image. Beyond BaseResponse it keeps only resultType, copied as a
 * string from the message.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

/**
 * 前端上传headImg后，返回拼接后的url
 *
 */
public class ResponseM318 extends BaseResponse<Content> {

    private String resultType;

    @Override
    public void fromMessage(Content content, RequestSpec<Content> requestSpec) {
        super.fromMessage(content, requestSpec);

        // Assigned directly, without going through setResultType. It is null when the message
        // carries no value.
        resultType=content.resultType;
    }

    public String getResultType() {
        return resultType;
    }

    public void setResultType(String resultType) {
        this.resultType = resultType;
    }

}
