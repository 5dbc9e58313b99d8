/*
 * Callbacks that hosted fragments use to drive PayActivity: moving between pages, handing in SMS
 * codes and passwords, and ending the pay.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule;

public interface PayActivityListener {

    void handleBack();

    void showPaymentTypeSelect();

    void showVoucher(boolean isUsed);

    void finishPay(boolean success);

    void onSmsInputComplete(String sms);

    void onPasswordEntered(String password);

    void reopenOrderDetail();

    void showVoucherList();

    void showInstallmentSelect();

}
