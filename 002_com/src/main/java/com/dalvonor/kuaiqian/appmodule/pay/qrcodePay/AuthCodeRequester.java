package com.dalvonor.kuaiqian.appmodule.pay.qrcodePay;

import com.dalvonor.kuaiqian.data.model.response.ResponseM142;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.edog.ELibrary;

/**
 * Requests an auth code. The result comes back as a ResponseM142 through the given
 * BusinessCallback.
 */
public final class AuthCodeRequester {

    static {
        ELibrary.getLibrary().i1("MTE1NA==");
    }

    public final void requestAuthCode(String authCode, String authCodeGenStrategy, String expiryTime, String psn, String bankId, BusinessCallback<ResponseM142> businessCallback) {}
}
