/*
 * Second transfer step. It shows the current user's masked name and phone, takes an amount and a
 * memo, and starts a payment. loadContent has the presenter push user info back through showName
 * and showPhone. The confirm button sends the amount and memo to presenter.confirmPay, which later
 * calls pay to launch the payment module with request code 8095. The activity result goes back to
 * the presenter, which calls onPaySuccess to log an event and reset the step. onDestroy is
 * forwarded to the presenter.
 */
package com.dalvonor.kuaiqian.appmodule.transfer.secondstep;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.dalvonor.kuaiqian.framework.business.model.pay.PayRequest;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.dalvonor.kuaiqian.framework.widget.click.ThrottledClickListener;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;

import java.math.BigDecimal;

public class C2CTransferSecondFragment extends BaseStepFragment implements TransferSecondContract.View {

    private EditText amountInput;
    private EditText memoInput;
    private TextView nameView;
    private TextView phoneView;
    private ImportantButton confirmButton;
    private TransferSecondContract.Presenter presenter;

    public C2CTransferSecondFragment() {
        presenter = new TransferSecondPresenter(this);
    }

    public static BaseStepFragment newInstance() {
        return new C2CTransferSecondFragment();
    }

    @Override
    protected final int getContentLayoutId() {
        return R.layout.fragment_c2c_transfer_second;
    }

    @Override
    protected final void initView(View view) {
        nameView = (TextView) view.findViewById(R.id.tv_name);
        phoneView = (TextView) view.findViewById(R.id.tv_phone);
        memoInput = (EditText) view.findViewById(R.id.et_memo);
        amountInput = (EditText) view.findViewById(R.id.et_money);
        // Turning off long click, together with the action mode callback that refuses to start,
        // keeps the selection copy/paste menu from opening on the amount field.
        amountInput.requestFocus();
        amountInput.setLongClickable(false);
        confirmButton = (ImportantButton) view.findViewById(R.id.btn_quick_pay_second_confirm);
        // The button stays disabled until the text watcher sees an amount greater than zero.
        confirmButton.setEnabled(false);
    }

    @Override
    public final void pay(String userid, String nick, String bill, String out, String product) {
        PayRequest.PayRequestBuilder builder = new PayRequest.PayRequestBuilder();
        builder.merchantCode = userid;
        builder.merchantName = nick;
        builder.merchantOrderNo = bill;
        builder.outTradeNo = out;
        builder.productCode = product;
        PayRequest request = builder.build();
        // The request code 8095 must match the value the presenter checks in onActivityResult.
        getModuleApi().pay(request, 8095);
    }

    @Override
    protected final void loadContent() {
        presenter.loadUserInfo();
    }

    @Override
    public final void showName(String name) {
        nameView.setText(name);
    }

    @Override
    public final void onPaySuccess() {
        StatAgent.onEvent(getContext(), "zhuanzhang_wanchengyemian");
        onStepReset();
    }

    @Override
    public final void showPhone(String phone) {
        phoneView.setText(phone);
    }

    @Override
    public final int getStepIndex() {
        return R.string.title_c2c_transfer;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent never reaches the presenter, so it can never count as a success.
        if (data != null) {
            presenter.onActivityResult(requestCode, resultCode, data.getExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }


    @Override
    protected final void onStepHide() {
        // The filter, the selection callback, the text watcher and the confirm listener are
        // installed only when onStepHide runs.
        amountInput.setFilters(new InputFilter[]{amountFilter});
        amountInput.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false here cancels the action mode, so no selection menu appears.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
        amountInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The length check keeps an empty field out of new BigDecimal, which throws on "".
                // For example, "0.00" keeps the button disabled and "0.01" enables it.
                boolean show = s.length() > 0 && new BigDecimal(s.toString()).compareTo(BigDecimal.ZERO) > 0;
                confirmButton.setEnabled(show);
            }
        });

        //确认按钮
        confirmButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick() {
                StatAgent.onEvent(getContext(), "zhuanzhang_queding");
                String amount = AmountFormatter.toPercent(amountInput.getText().toString());
                String memo = memoInput.getText().toString();
                presenter.confirmPay(amount, memo);
            }
        });
    }

    /**
     * Limits the amount field to at most 8 integer digits and 2 decimals. The checks run only for
     * a pure insertion, where dstart equals dend. Replacing a selected range skips them.
     */
    private InputFilter amountFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            if (dstart == dend) {
                // A dot typed into position 0 becomes "0.".
                if (".".equals(source) && dstart == 0) {
                    source = "0.";
                } else {
                    // i is -1 when the text has no dot yet.
                    int i = dest.toString().indexOf(".");
                    // Rejects input after the dot once two decimals exist. For example, in "12.34"
                    // i is 2 and the length is 5, and 5 - 2 = 3.
                    if (i > 0 && dend > i && 3 == (dest.length() - i)) {
                        source = "";
                    } else if (!".".equals(source) && !dest.toString().contains(".") && dest.length() > 7) {
                        source = "";
                    } else if (dend <= i && i > 7) {
                        source = "";
                    }
                }
            }
            // Returning source keeps the typed text, while "" drops it.
            return source;
        }
    };

}
