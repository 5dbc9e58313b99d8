/*
 * Handles the balance response. The base onResult runs first; then response.balance is formatted
 * with AmountFormatter.format(balance, 2, 100), and the text goes to the presenter's view only
 * when it is not empty.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountbalance;

import com.dalvonor.kuaiqian.data.model.response.AccountBalanceResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.a.AmountFormatter;
import com.dalvonor.kuaiqian.framework.a.StringUtils;

final class AccountBalancePresenter$1 extends AbstractCallbackTask {
    /**
     * The outer presenter; its view field receives the formatted balance.
     */
    final AccountBalancePresenter presenter;

    @Override
    public final void onResult(Object result) {
        // The cast is unchecked, so a result of any other type throws ClassCastException before
        // super.onResult runs.
        AccountBalanceResponse response = (AccountBalanceResponse) result;
        super.onResult(response);
        String balance = AmountFormatter.format(response.balance, 2, 100);
        // An empty formatted string leaves the view unchanged.
        if (StringUtils.isNotEmpty((CharSequence) balance)) {
            presenter.view.showBalance(balance);
        }
    }

    AccountBalancePresenter$1(AccountBalancePresenter accountBalancePresenter, UiCallback uicallback) {
        super(uicallback);
        this.presenter = accountBalancePresenter;
    }
}
