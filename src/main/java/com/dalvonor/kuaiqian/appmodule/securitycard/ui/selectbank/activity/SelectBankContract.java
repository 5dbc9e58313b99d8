/*
 * Defines the view side that SelectBankPresenter and its callbacks talk to. Because it extends
 * UiCallback, the same view can be passed as the caller of callback tasks, as CardListCallback
 * does with presenter.view.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.selectbank.activity;

import com.dalvonor.kuaiqian.data.model.BankLimit;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

import java.util.List;

public interface SelectBankContract {
    interface SelectBankView extends UiCallback {

        void showSelectedBank(BankCardInfo card);

        void showBanks(List<BankCardInfo> cardList, List<BankLimit> bankLimits);

        void refreshCards2();

        BankCardInfo getSelectedBank();

        void dismissProgress();
    }
}
