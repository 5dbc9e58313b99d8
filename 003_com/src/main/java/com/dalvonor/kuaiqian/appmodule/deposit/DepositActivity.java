/*
 * Deposit screen built on BaseToolBarActivity that also serves as the DepositContract payment
 * view. Through that view a presenter can push a selected payment type, a default payment, an
 * empty state and a loading state to the screen. It holds the presenter, a progress bar and the
 * money-entry fragment. The presenter and fragment fields are public so other classes can reach
 * them. onCreate passes straight to the toolbar base class.
 */
package com.dalvonor.kuaiqian.appmodule.deposit;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.dalvonor.kuaiqian.appmodule.deposit.deposit.DepositMoneyFragment;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.edog.ELibrary;

public class DepositActivity extends BaseToolBarActivity implements DepositContract.PaymentView {
    public DepositPresenter presenter;
    private ProgressBar progressBar;
    public DepositMoneyFragment moneyFragment;

    @Override
    protected final void initViews() {
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final void loadDepositPage() {
    }

    @Override
    protected final void onRefresh() {
    }

    public final void submitDeposit() {
    }

    private void setProgressVisible(boolean visible) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public final void selectPaymentType(final PaymentType paymentType) {
    }

    @Override
    public final void showDefaultPayment(final PaymentType paymentType) {
    }

    @Override
    public final void showEmpty() {
    }

    @Override
    public final void setLoading(boolean loading) {
    }

    @Override
    public void onBackPressed() {
    }

    static {
        // Runs once, when the class is first initialized and before any instance exists.
        ELibrary.getLibrary().i1("NjE0");
    }
}
