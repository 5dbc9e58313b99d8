/*
 * Fixes the message type to MbpMessage and inherits every behaviour from RequestWrapper unchanged.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;

public class PlainMbpResponse extends RequestWrapper<MbpMessage> {

}
