/*
 * Presenter for the pay-password view. It keeps the view it was built with and takes its
 * repository from the SessionStore singleton, while its message callback does nothing.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword;

import com.dalvonor.kuaiqian.data.card2.BankCardService;
import com.dalvonor.kuaiqian.data.card2.SessionStore;

public final class PayPswPresenter implements PayPswContract.PayPswCallback {

    PayPswContract.PayPswView view;
    
    private BankCardService repository;
    
    public PayPswPresenter(PayPswContract.PayPswView view) {
        this.repository = SessionStore.getInstance();
        this.view = view;
    }

    @Override
    public final void onMessage(String message) { }
}
