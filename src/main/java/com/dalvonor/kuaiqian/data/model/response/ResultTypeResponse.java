/*
 * Reads one result-type string from a BasicMessage body after base handling and guards against a
 * missing body. The header is not read.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.BasicMessage;
import com.squareup.wire.Message;

public class ResultTypeResponse extends RequestWrapper {
  /**
   * A later reply without msgContent leaves the previous value in place.
   */
  private String resultType;

  @Override public final void deliverResponse(Message _msg, BaseRequest _request) {
    // The guard below covers only msgContent, not a null message itself.
    BasicMessage message = (BasicMessage) _msg;
    super.deliverResponse(message, _request);
    // A body without msgContent leaves resultType null rather than throwing.
    if (message.msgContent != null) resultType = message.msgContent.resultType;
  }
}
