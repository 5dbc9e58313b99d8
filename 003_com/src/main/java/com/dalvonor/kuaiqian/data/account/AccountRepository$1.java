/*
 * Turns the reply to a member-list request into a call on an AbstractCallbackTask. The constructor
 * keeps the repository and the task. onSuccess casts the reply to MemberListResponse and hands its
 * members to onResult, while onFailure passes the message and the request on to onError unchanged.
 */
package com.dalvonor.kuaiqian.data.account;

import com.dalvonor.kuaiqian.data.model.response.MemberListResponse;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

/**
 * 账户列表远程请求回调
 */
final class AccountRepository$1 implements ProtoRequest.ResponseCallback {

    static {
        ELibrary.getLibrary().i1("MTUzMQ==");
    }

    AccountRepository$1(AccountRepository accountRepository, AbstractCallbackTask abstractCallbackTask) {
        repository = accountRepository;
        callback = abstractCallbackTask;
    }

    @Override
    public final void onSuccess(RequestWrapper requestWrapper) {
        // The cast holds only if the request that got this callback was built for a member list;
        // any other RequestWrapper type throws ClassCastException here.
        MemberListResponse memberListResponse = (MemberListResponse) requestWrapper;
        callback.onResult(memberListResponse.members);
    }

    /**
     * On failure the caller gets the error through the callback's onError.
     */
    @Override
    public final void onFailure(String message, RequestWrapper requestWrapper) {
        // 网络请求失败
        callback.onError(message, requestWrapper);
    }

    final AccountRepository repository;

    final AbstractCallbackTask callback;
}
