/*
 * Handles the member authentication response. After the base onResult, it stores
 * response.accountInfo in the presenter's balance field. When that info is present and its token
 * is not empty, it calls presenter.query with the token.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountbalance;

import com.dalvonor.kuaiqian.data.model.response.MemberAuthResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.a.StringUtils;

final class AccountBalancePresenter$2 extends AbstractCallbackTask {
    final AccountBalancePresenter presenter;

    @Override
    public final void onResult(Object result) {
        // The cast is unchecked, so a result of any other type throws ClassCastException here.
        MemberAuthResponse response = (MemberAuthResponse) result;
        super.onResult(response);
        presenter.balance = response.accountInfo;
        presenter.balance = presenter.balance;
        // A null accountInfo or an empty token skips the query. The field still keeps what was
        // just assigned, including null.
        if (presenter.balance != null && StringUtils.isNotEmpty((CharSequence) presenter.balance.token)) {
            presenter.query(presenter.balance.token);
        }
    }

    AccountBalancePresenter$2(AccountBalancePresenter accountBalancePresenter, UiCallback uicallback) {
        super(uicallback);
        this.presenter = accountBalancePresenter;
    }
}
