/*
 * Handles the reply to the summary request and records the session data it carries on the shared
 * AccountRepository. When the reply has a member, onSuccess writes the decrypted account id, the
 * verified flag, the encoded display name and the constructor's query key into the repository, and
 * only then calls onResult, so the task sees a filled repository. A reply with no member gives
 * onResult(null), and a failure goes to onError.
 */
package com.dalvonor.kuaiqian.data.account;

import com.dalvonor.kuaiqian.data.model.CardDetail;
import com.dalvonor.kuaiqian.data.model.response.MemberInfoResponse;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.a.a.RsaCrypto;
import com.dalvonor.kuaiqian.utils.BillUtils;
import com.edog.ELibrary;

/**
 * 账户摘要远程请求回调
 */
final class AccountRepository$3 implements ProtoRequest.ResponseCallback {

    static {
        ELibrary.getLibrary().i1("MTUzMw==");
    }

    /**
     * queryKey is the value the request was made with; it reaches the repository only after a
     * successful reply that has a member.
     */
    AccountRepository$3(AccountRepository accountRepository, String queryKey, AbstractCallbackTask abstractCallbackTask) {
        repository = accountRepository;
        this.queryKey = queryKey;
        callback = abstractCallbackTask;
    }

    @Override
    public final void onSuccess(RequestWrapper requestWrapper) {
        MemberInfoResponse memberInfoResponse = (MemberInfoResponse) requestWrapper;
        // queryKey is stored after decryption. If member is null, the repository is left as it was.
        CardDetail memberItem = memberInfoResponse.member;
        if (memberItem == null) {
            callback.onResult(null);
            return;
        }

        repository.accountId = RsaCrypto.decrypt(memberItem.encryptedAccountId);
        // Only the exact lowercase string "true" sets verified; "TRUE", any other text or null
        // gives false.
        repository.verified = "true".equals(memberItem.verifiedFlag);
        repository.displayName = BillUtils.encode(memberItem.displayName);
        // queryKey goes in as it was given; only accountId passes through decryption.
        repository.queryKey = queryKey;
        callback.onResult(memberInfoResponse.member);
    }

    @Override
    public final void onFailure(String message, RequestWrapper requestWrapper) {
        // 网络请求失败
        callback.onError(message, requestWrapper);
    }

    final AccountRepository repository;

    final String queryKey;

    final AbstractCallbackTask callback;
}
