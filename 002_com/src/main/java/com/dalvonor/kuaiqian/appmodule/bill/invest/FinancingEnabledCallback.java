/*
 * Receives the financing activation flag from a request, passes it to the investment presenter,
 * and stores it on the current user session when there is one. The data must be a non-null
 * Boolean, because the cast and the later unboxing throw otherwise.
 */
package com.dalvonor.kuaiqian.appmodule.bill.invest;

import com.dalvonor.kuaiqian.framework.business.account.AccountManager;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

final class FinancingEnabledCallback extends BusinessCallback {
    final InvestmentPresenterImpl presenter;

    FinancingEnabledCallback(InvestmentPresenterImpl presenter, PageView pageView) {
        super(pageView, false);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object data) {
        Boolean activated = (Boolean) data;
        super.onResult(activated);
        presenter.applyFinancingEnabled(activated.booleanValue());
        // 更新金融账户激活状态
        UserSession userSession = AccountManager.getUserSession();
        // Without a session, the flag only reaches the presenter.
        if (userSession != null) {
            userSession.checked = activated;
        }
    }
}
