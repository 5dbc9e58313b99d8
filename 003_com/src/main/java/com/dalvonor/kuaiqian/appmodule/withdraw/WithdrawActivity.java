/*
 * Runs the withdraw-to-card screen: it loads the user's cards through WithdrawPresenter, shows the
 * selected card in WithdrawFragment, and acts as both the presenter's view and the fragment's
 * host. A withdrawal goes through three steps. startWithdraw sends the M313 order. onResponse
 * turns the matching reply into a PayRequest for the pay module under request code 8095.
 * onActivityResult then finishes with RESULT_OK once payResult is true. These steps share the
 * selected card in paymentType and the stored amount, so a card must be chosen first. Branch
 * details come from the in-page dialog or from a result under code 1003, and both resume
 * startWithdraw.
 */
package com.dalvonor.kuaiqian.appmodule.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.model.response.ResponseM313;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;

import com.dalvonor.kuaiqian.appmodule.withdraw.withdraw.WithdrawFragment;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.model.pay.PayRequest;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.edog.ELibrary;

import java.util.HashMap;

public class WithdrawActivity extends BaseToolBarActivity implements WithdrawContract.WithdrawView, WithdrawContract.WithdrawCallback {

    static {
        // Runs once when the class is initialized, before any instance is created.
        ELibrary.getLibrary().i1("MTM1Nw==");
    }

    private WithdrawFragment fragment;
    /**
     * Card chosen for the withdrawal; set by showPaymentType, cleared by clearSelection, and read
     * when building the params, the M313 order and the PayRequest.
     */
    private PaymentType paymentType;
    private WithdrawPresenter presenter;
    private ProgressBar progressBar;
    /** The amount being withdrawn and the order request for it (M313). */
    private String amount;
    /**
     * Kept so onResponse can pick out the reply to this order with isSameRequest and ignore every
     * other response.
     */
    private SignedRequest orderRequest;

    /** The cashier's request for withdrawing text yuan to the card of paymentType. */
    public static PayRequest buildPayRequest(PaymentType paymentType, String text) {
        PayRequest.PayRequestBuilder builder = new PayRequest.PayRequestBuilder();
        builder.paymentType = paymentType;
        builder.amount = text;
        // The amount goes in as the text given, unlike the M313 order, which passes it through
        // AmountFormatter.toPercent.
        builder.subject = "提现";
        builder.merchantName = paymentType.bankName;
        return builder.build();
    }

    @Override
    public final void initViews() {
        setToolbarTitle(getString(R.string.withdraw));
        progressBar = (ProgressBar) findViewById(R.id.pb_withdraw);
        fragment = new WithdrawFragment();
        fragment.setArguments(new Bundle());
        // commitNow runs the transaction at once, so the fragment is attached before
        // showPaymentType forwards a card to it.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_withdraw_container, fragment).commitNow();
    }

    @Override
    public final void initListeners() {
    }

    protected void initView() {
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public final void refreshPaymentTypes() {
        setLoadingState(false);
    }

    @Override
    public final void refreshView() {
        setLoadingState(false);
    }

    @Override
    public final void clearSelection() {
        paymentType = null;
    }

    @Override
    public final void showSubtitle(String subtitle) {
        if (toolbar != null) {
            toolbar.setSubtitle(subtitle);
        }
    }

    @Override
    public final void showMessage(String message) {
        showToast(message);
    }

    @Override
    public final void showPaymentType(PaymentType paymentType) {
        this.paymentType = paymentType;
        fragment.showPaymentType(paymentType);
    }

    @Override
    public final void setLoadingState(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void showErrorCode(int code) {
        setLoadingState(false);
        // Only 1001, which WithdrawPresenter$1 sends for an empty card list, shows a message; any
        // other code just ends the loading state.
        if (code == 1001) {
            showMessage(getString(R.string.withdraw_no_card));
        }
    }

    @Override
    public final HashMap<String, String> getWithdrawParams() {
        HashMap<String, String> params = new HashMap<>();
        // amount stays null until startWithdraw or addBranchInfo stores one, and HashMap keeps
        // that null; after clearSelection the map holds amount alone.
        params.put("amount", amount);
        if (paymentType != null) {
            params.put("bankId", paymentType.bankCode);
            params.put("cardNo", paymentType.cardNo);
            params.put("branchBank", paymentType.branchBank);
        }
        return params;
    }

    @Override
    public void onBackPressed() {
        // Back always leaves without RESULT_OK, so the caller sees the default cancelled result.
        exit(false);
    }

    @Override
    public final void initData() {
        presenter = new WithdrawPresenter(this);
        // false selects WithdrawPresenter$1 as the callback, which reports an empty list as error
        // 1001 and otherwise selects the first card.
        presenter.queryPayments(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1003 resumes a withdrawal that stopped for branch details, using the amount stored by
        // the earlier call.
        if (requestCode == 1003 && resultCode == RESULT_OK && data != null) {
            // The branch entered for the card goes with the withdrawal.
            paymentType.province = data.getStringExtra("province");
            paymentType.city = data.getStringExtra("city");
            paymentType.branchBank = data.getStringExtra("branchBank");
            startWithdraw(amount);
        } else if (requestCode == 8095 && resultCode == RESULT_OK && data != null
                && data.getBooleanExtra("payResult", false)) {
            // 8095 is the code onResponse passes to pay; only a true payResult closes with
            // RESULT_OK, and any other outcome leaves the page open.
            exit(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void openPaymentSelect() {
        final java.util.List<PaymentType> types = presenter.paymentTypes;
        // With no cards loaded, a refresh query runs instead of the dialog, and because nothing
        // was held before, its callback selects the first card returned.
        if (types == null || types.isEmpty()) {
            presenter.queryPayments(true);
            return;
        }
        String[] names = new String[types.size()];
        for (int i = 0; i < names.length; i++) {
            // displayName is preferred over bankName; the array keeps list order, so the dialog's
            // index maps straight back into types.
            names[i] = types.get(i).displayName != null ? types.get(i).displayName : types.get(i).bankName;
        }
        new android.app.AlertDialog.Builder(this).setItems(names, (dialog, which) -> showPaymentType(types.get(which)))
                .show();
    }

    /** Opens the withdraw order (M313, business type 3) for the card; the cashier then pays it from the balance. */
    @Override
    public final void startWithdraw(String amount) {
        // Stored for onResponse, which builds the PayRequest from it, and for the 1003 result,
        // which resumes with it.
        this.amount = amount;
        // Reads payKey, bankName and branchBank from the selected card, so a card must already be
        // selected; a null branch is sent as an empty string.
        orderRequest = AppRequestInit.initM313(paymentType.payKey, "3", AmountFormatter.toPercent(amount),
                paymentType.bankName, "", paymentType.branchBank == null ? "" : paymentType.branchBank);
        sendRequest(orderRequest, this, getString(R.string.request_data));
    }

    @Override
    public void onResponse(BaseResponse response) {
        super.onResponse(response);
        if (isSameRequest(orderRequest, response)) {
            ResponseM313 order = (ResponseM313) response;
            PayRequest request = buildPayRequest(paymentType, amount);
            request.outTradeNo = order.getOutTradeNo();
            request.billOrderNo = order.getBillOrderNo();
            request.productCode = order.getProductCode();
            // 8095 must match the check in onActivityResult for a successful payment to close this
            // screen.
            getModuleApi().pay(request, 8095);
        }
    }

    /**
     * The card's bank needs its branch: asked here, as the branch page (BankBranchInfoActivity) is not built;
     * the withdrawal then goes on with it.
     */
    @Override
    public final void addBranchInfo(String amount) {
        this.amount = amount;
        final android.widget.EditText branchInput = new android.widget.EditText(this);
        branchInput.setId(R.id.et_withdraw_branch);
        branchInput.setHint(R.string.withdraw_branch_hint);
        new android.app.AlertDialog.Builder(this).setTitle(R.string.withdraw_branch_title).setView(branchInput)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.money_confirm, (dialog, which) -> {
                    // The input is trimmed, so spaces alone count as empty. An empty entry shows
                    // the hint as a message, and the positive button still closes the dialog,
                    // leaving the withdrawal unstarted.
                    String branch = branchInput.getText().toString().trim();
                    if (branch.isEmpty()) {
                        showMessage(getString(R.string.withdraw_branch_hint));
                    } else {
                        paymentType.branchBank = branch;
                        // Uses the amount stored when the dialog opened, since this lambda runs
                        // later.
                        startWithdraw(this.amount);
                    }
                }).show();
    }

    @Override
    public final void exit(boolean withdrawn) {
        if (withdrawn) {
            setResult(RESULT_OK);
        }
        finish();
    }

    /** The balance that may be withdrawn to each card, by the card's last four digits and bank code. */
    @Override
    public final HashMap<String, String> getBalanceMap() {
        HashMap<String, String> map = new HashMap<>();
        if (presenter != null && presenter.paymentTypes != null) {
            for (PaymentType p : presenter.paymentTypes) {
                if (p.cardNo != null && p.cardNo.length() > 4) {
                    // The key is the last four digits plus bankCode: card 6222001234 with code B01
                    // gives 1234B01. Cards whose number is null or has four or fewer digits are
                    // skipped, and a later card with the same key overwrites an earlier one.
                    map.put(p.cardNo.substring(p.cardNo.length() - 4) + p.bankCode, p.remainingSum);
                }
            }
        }
        return map;
    }
}
