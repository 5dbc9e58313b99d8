/*
 * Activity for recharging by amount, built on the toolbar base activity. It implements
 * RechargeView, so RechargeCallback can pass it a PayRequest through the presenter's view. It
 * keeps the amount, an order id and a transaction id as strings, plus an amount EditText, a submit
 * button and one RechargePresenter. Two helpers are created at field initialization: an
 * InputFilter and a TextWatcher. The class and both anonymous helpers each pass a fixed string to
 * ELibrary when first initialized.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.dalvonor.kuaiqian.framework.business.model.pay.PayRequest;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.edog.ELibrary;

/**
 * 充值
 */
public class ZhongYinTongRechargeActivity extends BaseToolBarActivity implements
        View.OnClickListener, RechargeContract.RechargeView {
    private ImportantButton submitButton;

    private EditText amountInput;

    private String amount;

    private String orderId;

    private String transactionId;

    private RechargePresenter presenter;

    static {
        ELibrary.getLibrary().i1("MTM5MQ==");
    }

    public static final void start(BaseActivity activity, String seed, String cardUid) {
    }

    @Override
    public final void initView() {

    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle bundle) {

    }

    /**
     * Created with the instance, before onCreate runs. Android calls filter with the new text
     * source[start, end) about to replace dest[dstart, dend).
     */
    private InputFilter amountFilter = new InputFilter() {
        static {
            ELibrary.getLibrary().i1("MTM4OQ==");
        }

        @Override
        public final CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                int dstart, int dend) {
            // In the InputFilter contract, returning null keeps the typed text unchanged, so this
            // filter accepts every edit, including an empty one.
            return null;
        }
    };

    /**
     * The field is typed as TextWatcher but built from SimpleTextWatcher, so afterTextChanged is
     * the only callback overridden here.
     */
    private TextWatcher amountWatcher = new SimpleTextWatcher() {
        static {
            ELibrary.getLibrary().i1("MTM5MA==");
        }

        @Override
        public final void afterTextChanged(Editable editable) {
        }
    };

    @Override
    public void onClick(View v) {

    }

    @Override
    public final void showMessage(String msg) {

    }

    @Override
    public final void onRefresh() {

    }

    /**
     * Receives the PayRequest built by RechargeCallback from the merchant no., product name, order
     * no., tranNo and product code of the recharge response.
     */
    @Override
    public final void onPayRequest(PayRequest request) {

    }

    @Override
    public final void hideLoading() {

    }

    @Override
    public final void onRechargeSuccess() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

}
