/*
 * Second step of the bank card check: a BaseStepFragment acting as SecondStepView for a
 * SecondStepPresenterImpl it creates with itself. That presenter's callback task reports the
 * result of a card number check back here. It calls onVerifySuccess on success, or showMessageRes
 * with the wrong card number text otherwise.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.bankcard;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.edog.ELibrary;

public class BankCardVerifySecondFragment extends BaseStepFragment implements BankCardVerifyContract.SecondStepView {
    static {
        ELibrary.getLibrary().i1("MTE2Nw==");
    }

    /**
     * Built at field initialization with this fragment as its view, so the presenter can reach the
     * view from the start.
     */
    private BankCardVerifyContract.SecondStepPresenter presenter = new SecondStepPresenterImpl(this);

    private TextView titleView;
    private EditText cardNoEdit;
    private ImportantButton nextButton;

    @Override
    public final int getLayoutId3() {
        return 0;
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected final void bindViews(View view) {
    }

    @Override
    protected final void loadData() {
    }

    @Override
    protected final void setupListeners() {
    }

    @Override
    public final void showBankInfo(String bankLogo, String removedBankCode, String removedCardLabel) {
    }

    @Override
    public final void onVerifySuccess() {
    }
}
