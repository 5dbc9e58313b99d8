/*
 * Turns the reply to a member-info request into a call on an AbstractCallbackTask: onSuccess casts
 * the reply to MemberInfoResponse and passes its member field to onResult as it is, so a reply
 * without a member reaches the task as null.
 */
package com.dalvonor.kuaiqian.data.account;

import com.dalvonor.kuaiqian.data.model.response.MemberInfoResponse;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

/**
 * 账户详情远程请求回调
 */
final class AccountRepository$2 implements ProtoRequest.ResponseCallback {

    static {
        ELibrary.getLibrary().i1("MTUzMg==");
    }

    AccountRepository$2(AccountRepository accountRepository, AbstractCallbackTask abstractCallbackTask) {
        repository = accountRepository;
        callback = abstractCallbackTask;
    }

    @Override
    public final void onSuccess(RequestWrapper requestWrapper) {
        // Any RequestWrapper that is not a MemberInfoResponse throws ClassCastException at this
        // cast.
        MemberInfoResponse memberInfoResponse = (MemberInfoResponse) requestWrapper;
        callback.onResult(memberInfoResponse.member);
    }

    @Override
    public final void onFailure(String message, RequestWrapper requestWrapper) {
        // 网络请求失败
    }

    final AccountRepository repository;

    final AbstractCallbackTask callback;
}
