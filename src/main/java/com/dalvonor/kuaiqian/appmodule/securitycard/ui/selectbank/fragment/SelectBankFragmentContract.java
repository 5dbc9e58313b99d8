/*
 * Declares the one call the fragment callbacks make on their view: showBanks with the cards and
 * the bank limits. Extending UiCallback lets that view also be the tasks' caller.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.selectbank.fragment;

import com.dalvonor.kuaiqian.data.model.BankLimit;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

import java.util.List;

public final class SelectBankFragmentContract {
    interface SelectBankFragmentView extends UiCallback {
        void showBanks(List<BankCardInfo> cardList, List<BankLimit> bankLimits);
    }
}
