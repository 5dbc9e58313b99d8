/*
 * View callbacks used by DefaultPaymentPresenter and its tasks: showCards delivers the loaded bank
 * cards, onPayComplete signals a finished request, and the getters report how many cards there are
 * and which one is selected.
 */
package com.dalvonor.kuaiqian.appmodule.pay.defaultpayment;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;

import java.util.List;

public interface DefaultPaymentContract {
    interface DefaultPaymentView extends UiCallback {
        int getCardCount();

        int getSelectedIndex();

        void refreshCards();

        void showCards(List<BankCardInfo> cards);

        void showDialog();

        void selectCard(int index);

        boolean hasPassword();

        void onPayComplete();
    }
}
