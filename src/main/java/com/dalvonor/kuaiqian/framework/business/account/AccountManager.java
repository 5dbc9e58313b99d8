package com.dalvonor.kuaiqian.framework.business.account;

import com.dalvonor.kuaiqian.data.model.AccountInfo;
import com.dalvonor.kuaiqian.framework.business.request.PaymentOrder;

/**
 * The logged-in account as the pages that show it read it: first is the user's real name, second
 * the member code. Null when nobody is logged in.
 */
public final class AccountManager {

    private AccountManager() {
    }

    public static AccountInfo getAccount() {
        PaymentOrder session = UserSession.getInstance();
        if (session == null || session.settings == null) {
            return null;
        }
        AccountInfo info = new AccountInfo();
        info.first = session.settings.realName;
        info.second = session.settings.memberCode;
        return info;
    }
}
