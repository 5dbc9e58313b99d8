package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;

/**
 * PC退款
 *
 */
public class ResponseM286 extends BaseResponse<Content>{
}
