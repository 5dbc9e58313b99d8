/*
 * Collects a deposit amount for a chosen payment type, then hands the send step back to the
 * hosting DepositActivity. An input filter limits what can be typed, and a text watcher toggles
 * the clear icon and the confirm button. setPaymentType fills in the bank label and the limit tip.
 * Before calling activity.onSendClicked, onClick checks three things in order: that a payment type
 * exists, that an amount was typed, and that the amount is at least 1. paymentType is state shared
 * by the watcher, setPaymentType and setProgressVisible, and each of them reads it to decide
 * whether the button is enabled.
 */
package com.dalvonor.kuaiqian.appmodule.deposit.deposit;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.deposit.DepositActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseFragment;
import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.edog.ELibrary;

public class DepositMoneyFragment extends BaseFragment implements
        View.OnClickListener {
    /**
     * Set in onAttach, where the cast throws ClassCastException if the host is any other activity.
     */
    private DepositActivity activity;
    private View rootView;

    private ImageView iconView;
    private TextView labelView;
    private TextView tipView;
    private RelativeLayout container;
    public EditText amountInput;
    private ImportantButton submitButton;
    private ImageView clearIcon;

    /**
     * Stays null until a card is given to setPaymentType, and while null the amount field and the
     * confirm button stay disabled.
     */
    private PaymentType paymentType;

    static {
        ELibrary.getLibrary().i1("OTk2");
    }

    /**
     * Pattern.matches must match the whole value, not a part of it, and null on either side gives
     * false.
     */
    private static boolean isMatch(String value, String regex) {
        return value != null && regex != null && java.util.regex.Pattern.matches(regex, value);
    }

    private InputFilter amountFilter = new InputFilter() {
        static {
            ELibrary.getLibrary().i1("OTk0");
        }

        @Override
        public final CharSequence filter(CharSequence s, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // At most eight integer digits and two decimals.
            String result = dest.subSequence(0, dstart).toString() + s.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            // Builds the text as it would read after the edit (the kept prefix of dest, the
            // inserted slice of s, the kept suffix) and accepts it with null or drops it with "".
            // For example, "12.3" plus "4" gives "12.34", which is kept, but a further "5" gives
            // "12.345", which is dropped. Both "" and "." still match, so onClick has to catch
            // them.
            return isMatch(result, "\\d{0,8}(\\.\\d{0,2})?") ? null : "";
        }
    };

    private TextWatcher amountWatcher = new SimpleTextWatcher() {
        static {
            ELibrary.getLibrary().i1("OTk1");
        }

        @Override
        public final void afterTextChanged(Editable s) {
            // Trimmed, so text made only of whitespace also counts as empty.
            boolean empty = s.toString().trim().isEmpty();
            clearIcon.setVisibility(empty ? View.GONE : View.VISIBLE);
            // The button needs both some text and a payment type.
            submitButton.setEnabled(!empty && paymentType != null);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_deposit_money, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        iconView = (ImageView) view.findViewById(R.id.iv_deposit_bank_icon);
        labelView = (TextView) view.findViewById(R.id.tv_deposit_bank_name);
        tipView = (TextView) view.findViewById(R.id.tv_deposit_tip);
        container = (RelativeLayout) view.findViewById(R.id.rl_deposit_bank_info);
        amountInput = (EditText) view.findViewById(R.id.et_deposit_money);
        submitButton = (ImportantButton) view.findViewById(R.id.btn_deposit_confirm);
        clearIcon = (ImageView) view.findViewById(R.id.img_deposit_amount_clear);
        // setFilters replaces any filters set in the layout, so this filter is the only limit on
        // what can be typed.
        amountInput.setFilters(new InputFilter[]{amountFilter});
        amountInput.addTextChangedListener(amountWatcher);
        submitButton.setOnClickListener(this);
        clearIcon.setOnClickListener(this);
        container.setOnClickListener(this);
        // Runs after every view is bound, so a payment type set before the view existed is shown
        // now.
        reset();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (DepositActivity) activity;
    }

    @Override
    public void onClick(View v) {
        if (v == clearIcon) {
            clearInput();
        } else if (v == container) {
            // Tapping the bank row asks the activity to reload the payment choice.
            activity.refreshPayment();
        } else if (v == submitButton) {
            // The checks run in this order so that BigDecimal never sees "" or ".", which would
            // throw NumberFormatException. For example, "0.5" passes the first two checks and then
            // gets the minimum-amount toast, since 0.5 is less than 1.
            String amount = amountInput.getText().toString().trim();
            if (paymentType == null) {
                showToast(getString(R.string.deposit_choose_card));
            } else if (amount.isEmpty() || ".".equals(amount)) {
                showToast(getString(R.string.deposit_input_amount));
            } else if (new java.math.BigDecimal(amount).compareTo(java.math.BigDecimal.ONE) < 0) {
                showToast(getString(R.string.deposit_min_amount));
            } else {
                activity.onSendClicked();
            }
        }
    }

    /**
     * Always stores the value, but returns early while the views are not yet bound. The display
     * name falls back to bankName, and the tip is blank when there is no limitInfo.
     */
    public final void setPaymentType(PaymentType paymentType) {
        this.paymentType = paymentType;
        if (labelView == null) {
            return;
        }
        if (paymentType == null) {
            labelView.setText(R.string.deposit_no_card);
            tipView.setText("");
        } else {
            labelView.setText(paymentType.displayName != null ? paymentType.displayName : paymentType.bankName);
            tipView.setText(paymentType.limitInfo != null ? paymentType.limitInfo : "");
        }
        amountInput.setEnabled(paymentType != null);
        submitButton.setEnabled(paymentType != null && amountInput.getText().length() > 0);
    }

    public final void clearInput() {
        amountInput.setText("");
    }

    /**
     * While progress shows, the button is off; once progress is hidden, it comes back only with a
     * payment type and some text. The null check covers calls made before the view exists.
     */
    public final void setProgressVisible(boolean visible) {
        if (submitButton != null) {
            submitButton.setEnabled(!visible && paymentType != null && amountInput.getText().length() > 0);
        }
    }

    /**
     * Hides the clear icon and reapplies the current payment type to the freshly bound views.
     */
    private void reset() {
        clearIcon.setVisibility(View.GONE);
        setPaymentType(paymentType);
    }

    @Override
    protected final void onReloadClick() {
        // A reload tap asks the activity for the payment choice again.
        activity.refreshPayment();
    }

    @Override
    public final String getPageName() {
        return getString(R.string.title_deposit);
    }
}
