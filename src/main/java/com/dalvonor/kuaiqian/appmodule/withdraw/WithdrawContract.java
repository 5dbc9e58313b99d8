/*
 * Splits the withdraw screen's duties between two interfaces, both implemented by
 * WithdrawActivity. WithdrawView is what WithdrawPresenter and its query callbacks drive: loading
 * state, error codes and the selected card. WithdrawCallback carries the fragment's requests.
 */
package com.dalvonor.kuaiqian.appmodule.withdraw;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;

import java.util.HashMap;

public interface WithdrawContract {

    public interface WithdrawView extends UiCallback {
        void clearSelection();

        HashMap<String, String> getWithdrawParams();

        void refreshPaymentTypes();

        void refreshView();

        void setLoadingState(boolean loading);

        /**
         * WithdrawPresenter$1 sends 1001 when the card list comes back empty.
         */
        void showErrorCode(int code);

        void showMessage(String message);

        void showPaymentType(PaymentType paymentType);

        void showSubtitle(String subtitle);
    }

    /**
     * Host of WithdrawFragment: the fragment hands its actions to the activity through this.
     */
    public interface WithdrawCallback {
        void openPaymentSelect();

        void startWithdraw(String amount);

        void addBranchInfo(String amount);

        void exit(boolean withdrawn);

        HashMap<String, String> getBalanceMap();
    }
}
