/*
 * Turns a Content reply into this response object. The base class parses the common parts first,
 * then the token is copied from the message.
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

/**
 * Fingerprint authentication result (M302): the login token issued for the verified fingerprint.
 */
public class ResponseM302 extends BaseResponse<Content> {

    private String token;

    @Override
    public void fromMessage(Content msg, RequestSpec<Content> requestSpec) {
        // The superclass runs first so the shared fields are filled before the token; the token is
        // copied as is, with no check.
        super.fromMessage(msg, requestSpec);
        setToken(msg.token);
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
