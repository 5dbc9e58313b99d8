package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;

/**
 * 上传assign
 *
 */
public class ResponseM232 extends BaseResponse<Content> {
}
