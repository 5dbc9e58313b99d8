/*
 * Receives the member-auth response, stores its flags in the presenter, and redraws the account
 * level when the flags carry a non-empty textOne.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountbalance;

import com.dalvonor.kuaiqian.data.model.AccountFlags;
import com.dalvonor.kuaiqian.data.model.response.ResponseM267;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

/**
 * Handles the member auth information response.
 */
final class MemberAuthCallback extends BusinessCallback {
    private final AccountBalancePresenter presenter;

    MemberAuthCallback(AccountBalancePresenter accountBalancePresenter, PageView pageView) {
        super(pageView);
        this.presenter = accountBalancePresenter;
    }

    @Override
    public void onResult(Object result) {
        ResponseM267 response = (ResponseM267) result;
        // The base callback handles the response before the flags are read.
        super.onResult(response);
        // Stored even when null, which replaces any earlier flags; after that the activity ignores
        // clicks on the upgrade entry.
        this.presenter.setMemberAuth(response.getMemberAuthDto());
        AccountFlags accountFlags = this.presenter.getMemberAuth();
        if (accountFlags != null && StringUtil.isNotEmpty(accountFlags.textOne)) {
            this.presenter.updateLevel(accountFlags.textOne);
        }
    }
}
