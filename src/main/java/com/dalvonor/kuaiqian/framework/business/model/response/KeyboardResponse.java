/*
 * Handles a LoginMessage rather than an MbpMessage. It takes keyboardSeq from the content and also
 * pushes it into AppConfig, so delivery changes app-wide configuration.
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import com.dalvonor.kuaiqian.framework.business.a.AppConfig;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.LoginMessage;
import com.squareup.wire.Message;

public class KeyboardResponse extends RequestWrapper {

    /**
     * The "2" default holds only until a response arrives. Delivery overwrites it, and AppConfig
     * receives the server's value as is.
     */
    private String keyboardSeq = "2";

    @Override
    public final void deliverResponse(Message response, BaseRequest request) {
        LoginMessage loginMessage = (LoginMessage) response;
        super.deliverResponse(loginMessage, request);
        keyboardSeq = loginMessage.msgContent.keyboardSeq;
        AppConfig.setKeyboardSeq(keyboardSeq);
    }

}
