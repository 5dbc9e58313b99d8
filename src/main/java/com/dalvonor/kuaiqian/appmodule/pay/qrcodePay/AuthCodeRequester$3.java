/*
 * A ResponseListener2 that keeps the AuthCodeRequester and BusinessCallback given to its
 * constructor. Its onResponse and onError bodies are empty, so a response or error that reaches it
 * has no effect.
 */
package com.dalvonor.kuaiqian.appmodule.pay.qrcodePay;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.edog.ELibrary;

    final class AuthCodeRequester$3
        implements ResponseListener2
    {

        static
        {
            ELibrary.getLibrary().i1("MTE1Mw==");
        }

        @Override
        public final void onResponse(BaseResponse response)
        {
        }

        @Override
        public final void onError(String errorMsg, BaseResponse response)
        {
        }

        final AuthCodeRequester requester;
        final BusinessCallback callback;

        AuthCodeRequester$3(AuthCodeRequester owner, BusinessCallback businesscallback)
        {
            requester = owner;
            callback = businesscallback;
        }
    }
