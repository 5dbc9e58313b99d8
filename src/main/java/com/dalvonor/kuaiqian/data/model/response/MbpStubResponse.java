package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;

/**
 空应答
 */
public class MbpStubResponse extends RequestWrapper<MbpMessage> {
}
