/*
 * Passes the reply to an order-reference request to an AbstractCallbackTask: onSuccess casts it to
 * OrderReferenceResponse and hands the whole response object to onResult.
 */
package com.dalvonor.kuaiqian.data.account;

import com.dalvonor.kuaiqian.data.model.response.OrderReferenceResponse;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

/**
 * 余额查询远程请求回调
 */
final class AccountRepository$4 implements ProtoRequest.ResponseCallback {

    static {
        ELibrary.getLibrary().i1("MTUzNA==");
    }

    AccountRepository$4(AccountRepository accountRepository, AbstractCallbackTask abstractCallbackTask) {
        repository = accountRepository;
        callback = abstractCallbackTask;
    }

    @Override
    public final void onSuccess(RequestWrapper requestWrapper) {
        OrderReferenceResponse memberInfoResponse = (OrderReferenceResponse) requestWrapper;
        // Unlike the member callbacks, the task gets the full response rather than one field of
        // it, so reading its contents is left to the caller.
        callback.onResult(memberInfoResponse);
    }

    @Override
    public final void onFailure(String message, RequestWrapper requestWrapper) {
        // 网络请求失败
    }

    final AccountRepository repository;

    final AbstractCallbackTask callback;
}
