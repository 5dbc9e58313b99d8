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

import com.dalvonor.kuaiqian.appmodule.deposit.DepositActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseFragment;
import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.edog.ELibrary;

/**
 * Fragment where the deposit amount is entered; it is its own click listener, so clicks on its
 * views arrive at onClick.
 */
public class DepositMoneyFragment extends BaseFragment implements
        View.OnClickListener {
    private DepositActivity activity;
    private View rootView;

    private ImageView iconView;
    private TextView labelView;
    private TextView tipView;
    private RelativeLayout container;
    /**
     * Public, so other classes can read or change the amount field directly.
     */
    public EditText amountInput;
    private ImportantButton submitButton;
    private ImageView clearIcon;

    private PaymentType paymentType;

    static {
        ELibrary.getLibrary().i1("OTk2");
    }

    private static boolean isMatch(String s1, String s2) {
        return false;
    }

    /**
     * Returning null from an InputFilter keeps the typed text unchanged. A non-null result
     * replaces the start..end range being inserted into dest.
     */
    private InputFilter amountFilter = new InputFilter() {
        static {
            ELibrary.getLibrary().i1("OTk0");
        }

        @Override
        public final CharSequence filter(CharSequence s, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            return null;
        }
    };

    /**
     * afterTextChanged runs after every change to the watched text, including changes made by
     * setText.
     */
    private TextWatcher amountWatcher = new SimpleTextWatcher() {
        static {
            ELibrary.getLibrary().i1("OTk1");
        }

        @Override
        public final void afterTextChanged(Editable s) {
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onAttach(Activity activity) {

    }

    @Override
    public void onClick(View v) {

    }

    public final void setPaymentType(PaymentType paymentType) {

    }

    public final void clearInput() {

    }

    public final void setProgressVisible(boolean visible) {

    }

    private void reset() {

    }

    @Override
    protected final void onReloadClick() {

    }

    @Override
    public final String getPageName() {
        return null;
    }
}
