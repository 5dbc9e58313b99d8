package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;

/**
 * M063: the reply carries only its header; the code and message come from BaseResponse.
 */
public class ResponseM063 extends BaseResponse<Content> {
}
