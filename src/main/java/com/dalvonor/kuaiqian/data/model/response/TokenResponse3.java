/*
 * Copies the token from a BasicMessage reply once the parent class has handled it. Unlike
 * SessionTokenResponse, it runs a fixed library call at class load and overrides bindRequest to
 * bind nothing; url is not touched here.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.BasicMessage;
import com.edog.ELibrary;
import com.squareup.wire.Message;

public class TokenResponse3 extends RequestWrapper {
  public String token;

  static {
    ELibrary.getLibrary().i1("MTYxOQ==");
  }

  @Override public final void deliverResponse(Message _msg, BaseRequest _request) {
    BasicMessage message = (BasicMessage) _msg;
    super.deliverResponse(message, _request);
    token = message.msgContent.token;
  }

  @Override public final void bindRequest(BaseRequest _baseRequest) {
  }
}
