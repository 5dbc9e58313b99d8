/*
 * Hosts the deposit screen: it shows a DepositMoneyFragment for the amount, loads payment types
 * through PaymentTypePresenter and keeps the one chosen. onSendClicked opens the pay password
 * screen. A password result arriving in onActivityResult is bundled with the typed amount and the
 * chosen payment type, both as a BankCard and as pay type strings, into a
 * DepositValidateCodeActivity request. When that page returns OK, this activity also finishes with
 * OK; other OK results reload the payment types.
 */
package com.dalvonor.kuaiqian.appmodule.deposit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword.PayPswVerify;
import com.dalvonor.kuaiqian.data.model.ProductOrder;
import com.dalvonor.kuaiqian.framework.business.config.AppSettings;
import com.dalvonor.kuaiqian.framework.business.constant.BundleKeys;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;

import com.dalvonor.kuaiqian.appmodule.deposit.deposit.DepositMoneyFragment;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.edog.ELibrary;

public class DepositActivity extends BaseToolBarActivity implements DepositContract.PaymentView {
    public PaymentTypePresenter presenter;
    private DepositMoneyFragment moneyFragment;
    private ProgressBar progressBar;
    /**
     * Set through setSelectedPaymentType and read when the password result arrives, to fill the
     * bank card and the pay type extras.
     */
    private PaymentType selectedPaymentType;

    static {
        ELibrary.getLibrary().i1("OTc2");
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_deposit;
    }

    @Override
    public final void initViews() {
        setToolbarTitle(getString(R.string.title_deposit));
        progressBar = (ProgressBar) findViewById(R.id.pb_deposit);
        moneyFragment = new DepositMoneyFragment();
        // commitNow adds the fragment synchronously, so later calls on moneyFragment find it
        // already attached.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_deposit_container, moneyFragment)
                .commitNow();
    }

    private void setProgressVisible2(boolean visible) {
        if (progressBar != null) {
            progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected final void initData() {
        presenter = new PaymentTypePresenter(this);
        presenter.loadPaymentTypes(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results from any screen started here are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 8085 && data != null) {
            // The pay password entered goes with the card and the order to the SMS code page (M063, M134).
            String password = data.getStringExtra(AppSettings.getPasswordKey());
            ProductOrder order = new ProductOrder();
            // The amount is read from the fragment's input at this moment, without surrounding
            // spaces.
            order.amount = moneyFragment.amountInput.getText().toString().trim();
            PaymentType paymentType = selectedPaymentType;
            Bundle bundle = new Bundle();
            bundle.putInt("fromer", 8);
            bundle.putSerializable("orderInfo", order);
            bundle.putSerializable("bankInfo", PaymentTypePresenter.applyPaymentType(new BankCard(), paymentType));
            bundle.putString(BundleKeys.getTokenKey(), password);
            bundle.putString("payType", paymentType.payType);
            bundle.putString("payTypeName", paymentType.displayName);
            Intent intent = new Intent(this, DepositValidateCodeActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1002);
        } else if (requestCode == 1002) {
            // An OK result from the code page started with 1002 is passed up to the caller, and
            // this screen closes.
            setResult(RESULT_OK);
            finish();
        } else {
            // Any other OK result reloads the payment types with the refresh flag set.
            refreshPayment();
        }
    }

    @Override
    public final void showPaymentType(PaymentType paymentType) {
        setSelectedPaymentType(paymentType);
    }

    @Override
    public final void setProgressVisible(final boolean visible) {
        setProgressVisible2(visible);
        // The activity's bar and the fragment's own indicator follow the same state.
        moneyFragment.setProgressVisible(visible);
    }

    @Override
    public final void setSelectedPaymentType(final PaymentType paymentType) {
        selectedPaymentType = paymentType;
        moneyFragment.setPaymentType(paymentType);
    }

    @Override
    public final void onSendClicked() {
        // The amount was checked by the fragment; the pay password is asked next and checked by the server.
        PayPswVerify.startJustEnter(this, true, null);
    }

    public final void refreshPayment(){
        presenter.loadPaymentTypes(true);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
