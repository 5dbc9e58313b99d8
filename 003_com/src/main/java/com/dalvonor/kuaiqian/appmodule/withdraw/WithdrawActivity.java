package com.dalvonor.kuaiqian.appmodule.withdraw;

import android.content.Intent;
import android.os.Bundle;

import com.dalvonor.kuaiqian.appmodule.withdraw.withdraw.WithdrawFragment;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.model.pay.PayRequest;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.edog.ELibrary;

import java.util.HashMap;

/**
 * Withdraw screen; implements WithdrawContract.WithdrawView so the WithdrawPresenter held below
 * can drive it.
 */
public class WithdrawActivity extends BaseToolBarActivity implements WithdrawContract.WithdrawView {

    static {
        // Runs once when the class loads, before any instance exists; each class here passes
        // ELibrary its own distinct argument.
        ELibrary.getLibrary().i1("MTM1Nw==");
    }

    private WithdrawFragment fragment;
    private PaymentType paymentType;
    private WithdrawPresenter presenter;

    public static PayRequest buildPayRequest(PaymentType paymentType, String text) {
        return null;
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initListeners() {
    }

    protected void initView() {
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    public final void refreshPaymentTypes() {
    }

    @Override
    public final void refreshView() {
    }

    @Override
    public final void clearSelection() {
    }

    @Override
    public final void showSubtitle(String subtitle) {
    }

    @Override
    public final void showMessage(String message) {
    }

    @Override
    public final void showPaymentType(PaymentType paymentType) {
    }

    @Override
    public final void setLoadingState(boolean loading) {
    }

    @Override
    public final void showErrorCode(int code) {
    }

    @Override
    public final HashMap<String, String> getWithdrawParams() {
        return null;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public final void initData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }
}
