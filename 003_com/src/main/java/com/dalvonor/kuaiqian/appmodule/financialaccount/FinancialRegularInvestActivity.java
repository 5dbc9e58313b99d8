/*
 * Activity that holds the state of a regular investment form: form input views, layouts, an amount
 * edit field, a submit button, a confirm dialog and display strings. Two anonymous
 * SimpleTextWatcher fields, amountWatcher and rateWatcher, react after text changes. The static
 * access$ methods let listener classes in this package read private fields, or set and return
 * them. The setters return the value they store, so a caller can use the assignment as an
 * expression. Loading this class and each watcher class first calls ELibrary's i1 with a fixed
 * string.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.data.model.TransferRecord;
import com.dalvonor.kuaiqian.data.model.response.ProductDetailResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.CftRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.request.MbpRequest;
import com.dalvonor.kuaiqian.framework.widget.view.FormInputView;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.edog.ELibrary;

public class FinancialRegularInvestActivity extends BaseActivity implements View.OnClickListener
{
    private ImageView logoImage;
    private CftRequest requestTask;
    private MbpRequest responseHandler;
    private TransferRecord accountInfo;
    private long regularInvestId;
    private FormInputView amountInput;
    private FormInputView periodInput;
    private FormInputView rateInput;
    private FormInputView startDateInput;
    private FormInputView endDateInput;
    private RelativeLayout amountLayout;
    private RelativeLayout dateLayout;
    private TextView summaryText;
    private RelativeLayout periodLayout;
    private EditText passwordInput;
    private String productCode;
    private TextView titleText;
    private String productName;
    private TextView yieldText;
    private RelativeLayout rootLayout;
    private EditText inputEdit;
    private ImportantButton submitButton;
    private Bundle extras;
    private ProductDetailResponse productInfo;
    private double investAmount;
    private String currency;
    private long startTime;
    private long endTime;
    private long minAmount;
    private long maxAmount;
    private float annualRate;
    private BankCardInfo pendingOrder;
    private AlertDialog confirmDialog;
    /**
     * Starts as "0" until something replaces it; access$3900 is the only shown reader.
     */
    private String balanceValue = "0";
    /**
     * The "--" placeholder stays shown until access$3600 stores a real start date; rateValue and
     * endDateValue follow the same rule through access$3700 and access$4000.
     */
    private String startDateValue = "--";
    private String rateValue = "--";
    private String endDateValue = "--";
    private boolean agreed = false;
    private int maxDigits = 3;
    private boolean loading = false;
    private boolean edited = false;
    private boolean checked = false;
    private String pendingValue = "";
    /**
     * Anonymous watcher; its class initializer runs i1 the first time the class loads, before
     * afterTextChanged can be called.
     */
    private SimpleTextWatcher amountWatcher = new SimpleTextWatcher() {
        static {
            ELibrary.getLibrary().i1("NzAx");
        }

        @Override
        public final void afterTextChanged(Editable editable) {
        }
    };
    /**
     * Second watcher, kept as a separate instance so rate edits and amount edits are handled
     * apart.
     */
    private SimpleTextWatcher rateWatcher = new SimpleTextWatcher() {
        static {
            ELibrary.getLibrary().i1("NzAy");
        }

        @Override
        public final void afterTextChanged(Editable editable) {
        }
    };

    static {
        ELibrary.getLibrary().i1("NzA0");
    }

    /**
     * Lets listener classes reach the private submit button.
     */
    static ImportantButton access$3400(FinancialRegularInvestActivity activity) {
        return activity.submitButton;
    }

    /**
     * Stores the value and hands it back: access$3600(a, "2024-…") leaves startDateValue equal to
     * the argument and returns that same string.
     */
    static String access$3600(FinancialRegularInvestActivity activity, String value) {
        activity.startDateValue = value;
        return value;
    }

    private void showOrderState(BankCardInfo order, boolean success) {
    }

    static String access$3700(FinancialRegularInvestActivity activity, String value) {
        activity.rateValue = value;
        return value;
    }

    // True when the amount field holds any text.
    static boolean access$3800(FinancialRegularInvestActivity activity) {
        // Reads the amount EditText's current Editable as a String.
        String text = activity.inputEdit.getText().toString();
        // TextUtils.isEmpty is true for null or zero length, so "" gives false and "12" gives
        // true; the length test never changes the result.
        return !TextUtils.isEmpty(text) && text.length() > 0;
    }

    /**
     * Read-only accessor; there is no setter for balanceValue among the access$ methods.
     */
    static String access$3900(FinancialRegularInvestActivity activity) {
        return activity.balanceValue;
    }

    /**
     * Same assign-and-return pattern as access$3600, here for the end date string.
     */
    static String access$4000(FinancialRegularInvestActivity activity, String value) {
        activity.endDateValue = value;
        return value;
    }

    /**
     * Exposes the product detail response; it may still be null before any code assigns it.
     */
    static ProductDetailResponse access$4100(FinancialRegularInvestActivity activity) {
        return activity.productInfo;
    }

    /**
     * Returns annualRate as a float; the field defaults to 0.0 until set.
     */
    static float access$4200(FinancialRegularInvestActivity activity) {
        return activity.annualRate;
    }

    static String access$4300(FinancialRegularInvestActivity activity) {
        return activity.startDateValue;
    }

    /**
     * Hands out the start date input view so a listener can update it after a date is chosen.
     */
    static FormInputView access$4400(FinancialRegularInvestActivity activity) {
        return activity.startDateInput;
    }

    private boolean isInputValid() {
        return false;
    }

    static String access$4500(FinancialRegularInvestActivity activity) {
        return activity.rateValue;
    }

    private void refreshCards() {
    }

    static FormInputView access$4600(FinancialRegularInvestActivity activity) {
        return activity.rateInput;
    }

    /**
     * Exposes the regular investment id, which defaults to 0 until assigned.
     */
    static long access$4700(FinancialRegularInvestActivity activity) {
        return activity.regularInvestId;
    }

    static TransferRecord access$4900(FinancialRegularInvestActivity activity) {
        return activity.accountInfo;
    }

    static String access$5000(FinancialRegularInvestActivity activity) {
        return activity.endDateValue;
    }

    static FormInputView access$5100(FinancialRegularInvestActivity activity) {
        return activity.endDateInput;
    }

    /**
     * Returns the dialog reference, which is null until one is created and stored.
     */
    static AlertDialog access$5200(FinancialRegularInvestActivity activity) {
        return activity.confirmDialog;
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void onRequestFailed(RequestWrapper requestWrapper) {
    }

    @Override
    public final void refreshView() {
    }

    @Override
    public final void loadData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Calls BaseActivity's onCreate first, as Android requires, passing along any saved state
        // bundle.
        super.onCreate(bundle);
    }

    @Override
    protected void onNewIntent(Intent intent) {
    }
}
