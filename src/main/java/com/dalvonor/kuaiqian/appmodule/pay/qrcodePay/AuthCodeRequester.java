/*
 * Sends one auth-code request per call and wraps the caller's callback in AuthCodeRequester$1,
 * which forwards a success to onResult and an error, with its message and response, to onError.
 */
package com.dalvonor.kuaiqian.appmodule.pay.qrcodePay;

import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.model.response.ResponseM142;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.edog.ELibrary;

/**
 * Requests an auth code. The result comes back as a ResponseM142 through the given
 * BusinessCallback.
 */
public final class AuthCodeRequester {

    static {
        ELibrary.getLibrary().i1("MTE1NA==");
    }

    public final void requestAuthCode(String authCode, String authCodeGenStrategy, String expiryTime, String psn, String bankId, BusinessCallback<ResponseM142> businessCallback) {
        // An empty bankId, which scheduleNext passes when no bank is selected, still sends the
        // request.
        RequestFactory.send(AppRequestInit.initM142("", "", "", bankId, ""), new AuthCodeRequester$1(this, businessCallback));
    }
}
