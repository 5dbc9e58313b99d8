/*
 * Defines the view contract that AccountBalancePresenter talks to: a PageView that can show
 * balance text and can report a result as a success flag, a state string and an action code.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountbalance;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

public interface AccountBalanceContract {

    interface BalanceView extends PageView {

        void showBalance(String balance);

        void onResult(boolean isSuccess, String state, int actionCode);
    }
}
