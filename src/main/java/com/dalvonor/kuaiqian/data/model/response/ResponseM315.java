package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;

/**
 * 上传返回url给服务器
 *
 */
public class ResponseM315 extends BaseResponse<Content> {
}
