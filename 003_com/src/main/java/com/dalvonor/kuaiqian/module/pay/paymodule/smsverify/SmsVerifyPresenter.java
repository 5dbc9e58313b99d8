/*
 * Presenter for the SMS verification contract, wired at construction to a PayOrderRepository as
 * its model and a View2 as its view; neither is replaced afterwards.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.smsverify;

import com.dalvonor.kuaiqian.module.pay.data.repository.PayOrderRepository;
import com.edog.ELibrary;

public final class SmsVerifyPresenter implements SmsVerifyContract.Presenter {
    private PayOrderRepository model;
    private SmsVerifyContract.View2 view;

    public SmsVerifyPresenter(PayOrderRepository model, SmsVerifyContract.View2 view) {
        this.view = view;
        this.model = model;
    }

    @Override
    public final void requestSms() {
    }

    static {
        ELibrary.getLibrary().i1("MjY0Mg==");
    }
}
