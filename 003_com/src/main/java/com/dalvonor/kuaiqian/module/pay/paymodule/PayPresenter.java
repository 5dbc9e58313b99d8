/*
 * Holds the state shared by the pay callback tasks: the view, repository, request, order result
 * and flag objects, which those tasks read and write directly through package access.
 * updatePayView picks between the back button and the password mode from cardChange.
 * handlePayErrorCode maps an error code to a recovery screen by checking it against named code
 * lists in PayOrderRepository.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule;

import com.dalvonor.kuaiqian.framework.business.model.pay.PayRequest;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.module.pay.data.model.PayOrderResult;
import com.dalvonor.kuaiqian.module.pay.data.model.ReceiptInfo;
import com.dalvonor.kuaiqian.module.pay.data.model.ServiceFlags;
import com.dalvonor.kuaiqian.module.pay.data.repository.PayOrderRepository;
import com.edog.ELibrary;

public final class PayPresenter {
    static {
        ELibrary.getLibrary().i1("MjU5Ng==");
    }
	PayViewContract.PayView view;
    PayOrderRepository payDataManager;
    /**
     * PayPresenter$1 sets balanceEnabled, cardEnabled and phoneEnabled here after validation; each
     * presenter starts with a fresh instance.
     */
    ServiceFlags state;
    boolean busy;
    PayRequest request;
    /**
     * The constructor does not set this, so it is null until assigned; PayPresenter$1 reads it
     * without a guard in the 00 branch and the first 34 check.
     */
    PayOrderResult config;
    ReceiptInfo options;
    /**
     * When true, updatePayView touches only the back button; otherwise cvv2Required picks the
     * password mode and is also passed to closePasswordPage.
     */
    boolean cardChange = false;
    boolean cvv2Required = false;

    public PayPresenter(final PayRequest request, final PayOrderRepository payDataManager, final PayViewContract.PayView view) {
        this.state = new ServiceFlags();
        this.options = new ReceiptInfo();
        this.view = view;
        this.payDataManager = payDataManager;
        this.request = request;
        this.busy = false;
    }

    // After a card change only the back button is updated, otherwise the password view is switched.
    static void updatePayView(final PayPresenter presenter, final boolean refresh) {
        if (presenter.cardChange) {
            presenter.view.setBackVisible(false, refresh);
        }
        else {
            presenter.view.setPasswordMode(presenter.cvv2Required, false, refresh);
        }
    }

    // Returns true when the error code belongs to one of the configured error code lists and was handled.
    static boolean handlePayErrorCode(final PayPresenter presenter, final String errorCode, final String errorMessage) {
        // Lists are checked in the order CVV2, card info, pay method, and the first match wins, so
        // a code in several lists gets only the CVV2 screen. A null or empty code returns false
        // with no lookup.
        if (StringUtil.isNotEmpty((CharSequence) errorCode)) {
            if (PayOrderRepository.containsErrorCode("errCodesCVV2InPay", errorCode)) {
                presenter.view.closePasswordPage(presenter.cvv2Required);
                presenter.view.showCvv2Change();
                return true;
            }
            if (PayOrderRepository.containsErrorCode("errCodesChangeCardInfoInPay", errorCode)) {
                presenter.view.closePasswordPage(presenter.cvv2Required);
                presenter.view.showCardInfoChange(errorMessage);
                return true;
            }
            if (PayOrderRepository.containsErrorCode("errCodesSwitchPayMothedInPay", errorCode)) {
                presenter.view.closePasswordPage(presenter.cvv2Required);
                presenter.view.showPayMethodSwitch(errorMessage);
                return true;
            }
        }
        return false;
    }

    public final void startPay() {
    }

    public final void finishPay() {
    }

    public final void cancelPay() {
    }

    public final void showProgress(final boolean b) {
    }
}
