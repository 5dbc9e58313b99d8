/*
 * Response type for BasicMessage replies that keeps RequestWrapper's default handling. It runs a
 * fixed library call when the class loads and binds nothing from the request.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.BasicMessage;
import com.edog.ELibrary;

public class ChannelEmptyResponse extends RequestWrapper<BasicMessage> {

  static {
    ELibrary.getLibrary().i1("MTYyMA==");
  }

  @Override public final void bindRequest(BaseRequest<BasicMessage> _baseRequest) {
  }
}
