package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;

/**
 空应答
 */
public class MbpEmptyResponse2 extends RequestWrapper<MbpMessage> {
}
