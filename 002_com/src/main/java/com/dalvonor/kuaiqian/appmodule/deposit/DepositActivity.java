package com.dalvonor.kuaiqian.appmodule.deposit;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.dalvonor.kuaiqian.appmodule.deposit.deposit.DepositMoneyFragment;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.edog.ELibrary;

/**
 * Implements PaymentContract.PaymentView; the payment-type, progress and selection methods below
 * are that contract's callbacks.
 */
public class DepositActivity extends BaseToolBarActivity implements DepositContract.PaymentView {
    /**
     * Public, so code outside the activity can reach presenter directly.
     */
    public PaymentTypePresenter presenter;
    private DepositMoneyFragment moneyFragment;
    private ProgressBar progressBar;

    static {
        ELibrary.getLibrary().i1("OTc2");
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    public final void initViews() {
    }

    /**
     * Private; setProgressVisible is the contract method.
     */
    private void setProgressVisible2(boolean visible) {
    }

    @Override
    protected final void initData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public final void showPaymentType(PaymentType paymentType) {
    }

    @Override
    public final void setProgressVisible(final boolean visible) {
    }

    @Override
    public final void setSelectedPaymentType(final PaymentType paymentType) {
    }

    @Override
    public final void onSendClicked() {
    }

    public final void refreshPayment(){
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }
}
