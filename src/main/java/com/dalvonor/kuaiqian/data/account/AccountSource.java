/*
 * Contract for account data: four loads that deliver their result through an AbstractCallbackTask
 * instead of a return value. The result is a list of MemberItem, a CardDetail or an
 * OrderReferenceResponse. The contract also has plain accessors for login status, token, card
 * number and user name, plus clear and a pending-request check.
 */
package com.dalvonor.kuaiqian.data.account;

import com.dalvonor.kuaiqian.data.model.CardDetail;
import com.dalvonor.kuaiqian.data.model.response.MemberListResponse;
import com.dalvonor.kuaiqian.data.model.response.OrderReferenceResponse;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

import java.util.List;

/**
 * 账户数据抽象接口
 */
public interface AccountSource {

    void loadAccounts(AbstractCallbackTask<List<MemberListResponse.MemberItem>> callback);

    void loadDetail(String accountId, AbstractCallbackTask<CardDetail> callback);

    void queryBalance(String verifyCode, String auth1, String auth2, AbstractCallbackTask<OrderReferenceResponse> callback);

    void loadSummary(AbstractCallbackTask<CardDetail> callback);

    boolean isLoggedIn();

    void clear();

    String getToken();

    boolean hasPendingRequest();

    String getCardNo();

    String getUserName();
}
