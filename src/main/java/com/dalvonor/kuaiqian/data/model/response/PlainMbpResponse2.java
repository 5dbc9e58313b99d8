package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;

/**
 * Response typed to MbpMessage that inherits every behaviour from RequestWrapper unchanged.
 */
public class PlainMbpResponse2 extends RequestWrapper<MbpMessage>{

}
