/*
 * Fragment for entering a withdrawal amount; it shows the chosen bank's logo and name, a fee line
 * and a submit button. amountFilter is an InputFilter and amountWatcher is a SimpleTextWatcher
 * subclass. Both are field initializers, so they exist before any lifecycle callback runs. The
 * fragment implements WithdrawView, so it can be passed wherever a UiCallback is expected, and it
 * holds a WithdrawPresenter. selectPaymentType is public, so code outside the fragment can hand it
 * a PaymentType.
 */
package com.dalvonor.kuaiqian.appmodule.withdraw.withdraw;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseFragment;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.edog.ELibrary;

public class WithdrawFragment extends BaseFragment implements View.OnClickListener, WithdrawView {

    static {
        ELibrary.getLibrary().i1("MTM3Mg==");
    }

    private android.view.View rootView;
    private android.widget.RelativeLayout container;
    private com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.NetworkImageView bankLogo;
    private android.widget.TextView bankName;
    private android.widget.EditText amountInput;
    private android.widget.TextView feeText;
    private android.widget.ImageView arrow;
    private com.dalvonor.kuaiqian.framework.widget.view.ImportantButton submitButton;
    private com.dalvonor.kuaiqian.framework.widget.dialog.CustomDialog keyboardHelper;
    private WithdrawPresenter presenter;
    private String channelCode;
    private String password;
    private PaymentType selectedType;
    private com.dalvonor.kuaiqian.appmodule.withdraw.WithdrawContract.Host paymentView;
    /**
     * Created with each WithdrawFragment instance, so every fragment gets its own filter object.
     */
    private InputFilter amountFilter = new InputFilter() {

        static {
            ELibrary.getLibrary().i1("MTM2OQ==");
        }

        // Under the InputFilter contract, returning null keeps source[start,end) as typed. Any
        // other return value replaces that range in dest between dstart and dend.
        @Override
        public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            return null;
        }
    };

    /**
     * Only afterTextChanged is overridden here. It receives the whole edited text after each
     * change.
     */
    private TextWatcher amountWatcher = new com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher() {

        static {
            ELibrary.getLibrary().i1("MTM3MA==");
        }

        @Override
        public final void afterTextChanged(Editable editable) {

        }
    };

    @Override
    public final String start() {
        return null;
    }

    @Override
    public void onAttach(android.app.Activity activity) {

    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {

    }


    @Override
    public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        return null;
    }


    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {

    }

    @Override
    protected final void initData() {
    }

    @Override
    public void onClick(android.view.View v) {

    }

    public final void selectPaymentType(PaymentType paymentType) {
    }
}
