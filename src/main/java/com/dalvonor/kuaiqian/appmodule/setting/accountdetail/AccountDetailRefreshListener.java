/*
 * Implements Refreshable and keeps the AccountDetailActivity it was created for.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountdetail;

import com.dalvonor.kuaiqian.framework.business.foundation.context.Refreshable;
import com.edog.ELibrary;

final class AccountDetailRefreshListener implements Refreshable {
    static {
        ELibrary.getLibrary().i1("MTA1Nw==");
    }

    /**
     * Final and set only in the constructor.
     */
    final AccountDetailActivity activity;

    AccountDetailRefreshListener(AccountDetailActivity accountDetailActivity) {
        activity = accountDetailActivity;
    }

    @Override
    public final void refresh() {
    }
}
