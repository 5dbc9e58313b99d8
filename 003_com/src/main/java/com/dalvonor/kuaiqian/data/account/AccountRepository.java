/*
 * Implements AccountSource and holds the account session values that the callback classes
 * AccountRepository$1 to $4 are built with. queryKey, accountId, verified and displayName are
 * package-private, so AccountRepository$3 in the same package can write them straight from a
 * summary reply. The private constructor and the static instance field keep creation inside this
 * class.
 */
package com.dalvonor.kuaiqian.data.account;

import com.dalvonor.kuaiqian.data.model.CardDetail;
import com.dalvonor.kuaiqian.data.model.response.MemberListResponse;
import com.dalvonor.kuaiqian.data.model.response.OrderReferenceResponse;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.edog.ELibrary;

import java.util.List;

/**
 * 账户数据仓库。
 */
public final class AccountRepository implements AccountSource {

    static {
        ELibrary.getLibrary().i1("MTUzNQ==");
    }

    // 查询关键码
    String queryKey;
    // 解密后的账户标识
    String accountId;
    // 身份验证标识
    boolean verified;
    // 展示名
    String displayName;

    /**
     * Access point for the shared repository that the callback classes write their session values
     * into.
     */
    public static AccountRepository getInstance() {
        return null;
    }

    private AccountRepository() {}

    @Override
    public final void loadAccounts(AbstractCallbackTask<List<MemberListResponse.MemberItem>> callback) {
    }

    @Override
    public final void loadDetail(String accountId, AbstractCallbackTask<CardDetail> callback) {
    }

    @Override
    public final void queryBalance(String verifyCode, String auth1, String auth2, AbstractCallbackTask<OrderReferenceResponse> callback) {
    }

    @Override
    public final void loadSummary(AbstractCallbackTask<CardDetail> callback) {
    }

    @Override
    public final boolean isLoggedIn() {
        return false;
    }

    @Override
    public final void clear() {
    }

    @Override
    public final String getToken() {
        return null;
    }

    @Override
    public final String getCardNo() {
        return null;
    }

    @Override
    public final String getUserName() {
        return null;
    }

    @Override
    public final boolean hasPendingRequest() {
        return false;
    }

    private static AccountRepository instance;
}
