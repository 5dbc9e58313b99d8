package com.dalvonor.kuaiqian.framework.business.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;

/**
 * M221
 * 
 * 
 */
public class ResponseM221 extends BaseResponse<Content> {

}
