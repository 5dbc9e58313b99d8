/*
 * Implements AccountRepository as a lazily created singleton that turns each lookup into one
 * RequestFactory.send call. Each method builds a request, from AppRequestInit or, for the ID-card
 * lookup, from IdCardRequests. It passes an anonymous ResponseListener2 that casts the
 * BaseResponse to the expected response type and forwards it to onResult. onError passes the
 * message and response on unchanged. Only getMemberAuth unwraps the response, handing over the
 * member-auth object instead of the whole reply.
 */
package com.dalvonor.kuaiqian.data.account2;

import com.dalvonor.kuaiqian.data.model.AccountFlags;
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.model.response.ResponseM199;
import com.dalvonor.kuaiqian.data.model.response.ResponseM267;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM339;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.dalvonor.kuaiqian.module.idcard.data.model.response.ResponseM284;
import com.dalvonor.kuaiqian.module.idcard.request.IdCardRequests;

public final class AccountRepositoryImpl
implements AccountRepository {
    /**
     * Holds the single instance, created on the first getInstance call.
     */
    private static AccountRepository instance;

    private AccountRepositoryImpl() {
    }

    /**
     * Creates the instance on first call and returns that same object on every later call.
     */
    public static AccountRepository getInstance() {
        if (instance == null) {
            instance = new AccountRepositoryImpl();
        }
        return instance;
    }

    @Override
    public final void getMemberAuth(final BusinessCallback<AccountFlags> businessCallback) {
        RequestFactory.send(AppRequestInit.initM267(), new ResponseListener2(){

            @Override
            public final void onResponse(BaseResponse baseResponse) {
                // The cast expects the M267 request to produce a ResponseM267; any other response
                // type throws ClassCastException here instead of reaching onError.
                ResponseM267 responseM267 = (ResponseM267)baseResponse;
                // Callers receive only the member-auth DTO as AccountFlags, not the full response.
                businessCallback.onResult(responseM267.getMemberAuthDto());
            }

            @Override
            public final void onError(String message, BaseResponse baseResponse) {
                businessCallback.onError(message, baseResponse);
            }
        });
    }

    @Override
    public final void getDetail(String id, final BusinessCallback<ResponseM339> businessCallback) {
        // The id goes into the M339 request, and the whole ResponseM339 is handed back.
        RequestFactory.send(AppRequestInit.initM339(id), new ResponseListener2(){

            @Override
            public final void onResponse(BaseResponse baseResponse) {
                ResponseM339 responseM339 = (ResponseM339)baseResponse;
                businessCallback.onResult(responseM339);
            }

            @Override
            public final void onError(String message, BaseResponse baseResponse) {
                businessCallback.onError(message, baseResponse);
            }
        });
    }

    @Override
    public final void getProfile(final BusinessCallback<ResponseM199> businessCallback) {
        RequestFactory.send(AppRequestInit.initM199(), new ResponseListener2(){

            @Override
            public final void onResponse(BaseResponse baseResponse) {
                ResponseM199 responseM199 = (ResponseM199)baseResponse;
                businessCallback.onResult(responseM199);
            }

            @Override
            public final void onError(String message, BaseResponse baseResponse) {
                businessCallback.onError(message, baseResponse);
            }
        });
    }

    @Override
    public final void getIdCardInfo(final BusinessCallback<ResponseM284> businessCallback) {
        // Unlike the other lookups, this request comes from IdCardRequests' verify-request
        // builder.
        RequestFactory.send(IdCardRequests.createVerifyRequest("", ""), new ResponseListener2(){

            @Override
            public final void onResponse(BaseResponse baseResponse) {
                ResponseM284 responseM284 = (ResponseM284)baseResponse;
                businessCallback.onResult(responseM284);
            }

            @Override
            public final void onError(String message, BaseResponse baseResponse) {
                businessCallback.onError(message, baseResponse);
            }
        });
    }

}
