/*
 * Declares a response type for BasicMessage replies that adds nothing to RequestWrapper's own
 * handling.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.BasicMessage;

public class BasicAckResponse extends RequestWrapper<BasicMessage> {
}
