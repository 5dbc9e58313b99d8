/*
 * Screen for recharging the card identified by the pan extra. A filter limits the amount to at
 * most eight integer digits and two decimals, and a watcher shows the confirm button as active
 * only while the field is non-empty. Confirm logs an analytics event, checks that both amount and
 * pan are present and hands the formatted amount to the presenter, which answers through onSuccess
 * or onError. Success returns RESULT_OK to the caller, which started this screen with code 8102.
 */
package com.dalvonor.kuaiqian.ui.zhongyintong.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.jsBridge.core.api.result.ResultIntentBuilder;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.coupon.util.AmountInputFormatter;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.login.SimpleTextWatcher;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.ImportantButton;

import lib.analytics.EventTracker;

public class ZhongYinTongRechargeActivity extends BaseToolBarActivity implements View.OnClickListener, RechargePresenterImpl.RechargeView {


    private ImportantButton confirmButton;
    private EditText amountEdit;
    private RechargePresenter presenter;

    private String pan;
    private String businessType;
    private String amount;


    public static final void start(BaseActivity activity, String pan, String businessType) {
        Intent intent = new Intent(activity, ZhongYinTongRechargeActivity.class);
        intent.putExtra("KEY_BUSINESS_TYPE", businessType);
        intent.putExtra("KEY_PAN", pan);
        activity.startActivityForResult(intent, 8102);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // With no extras, pan stays null and every confirm stops at the card-info error toast.
        if (bundle != null) {
            pan = bundle.getString("KEY_PAN");
            businessType = bundle.getString("KEY_BUSINESS_TYPE");
        }
        presenter = new RechargePresenterImpl(this);
    }

    @Override
    public final void onSuccess() {
        setResult(RESULT_OK, ResultIntentBuilder.build());
        finish();
    }

    @Override
    public final void onError(String errorMsg) {
        // An empty message closes the screen without setting a result, so the caller sees
        // RESULT_CANCELED; a non-empty one is shown and the screen stays open.
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.showText(errorMsg);
        } else {
            finish();
        }
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_zhongyingtong_recharge;
    }

    @Override
    public final void initViews() {
        setFeatures(1);
        setTitleRes(R.string.title_recharge);
        confirmButton = (ImportantButton) pageTracker.findView(R.id.bt_confirm);
        amountEdit = (EditText) pageTracker.findView(R.id.et_amount);
        // The button starts in its inactive style; the amount watcher restyles it on each edit.
        styleButton(confirmButton, false);
    }

    @Override
    public final void refreshData() {

    }

    @Override
    public final void initListeners() {
        confirmButton.setOnClickListener(this);
        // Long-press is turned off, so the text selection menu is not offered on the amount field.
        amountEdit.setLongClickable(false);
        amountEdit.addTextChangedListener(amountTextWatcher);
        amountEdit.setFilters(new InputFilter[]{amountFilter});
        AmountInputFormatter.attach(amountEdit);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_confirm:
                EventTracker.onEvent(ZhongYinTongRechargeActivity.this, "Zhongyintong_querenchongzhi");
                String panNo = pan;
                boolean toast = true;
                //验证
                if (TextUtils.isEmpty(amountEdit.getText().toString())) {
                    toast = false;
                    ToastUtils.showRes(R.string.tips_input_recharge_amt);
                } else if (TextUtils.isEmpty(panNo)) {
                    toast = false;
                    ToastUtils.showRes(R.string.card_info_error);
                }
                if (toast) {
                    presenter.recharge(this, pan, InputValidator.formatAmount(amountEdit.getText().toString()));
                }
                break;
        }

    }

    private InputFilter amountFilter = new InputFilter() {

        @Override
        public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // dstart == dend means a plain insertion; deletions and replacements of a selection
            // pass through unchecked.
            if (dstart == dend) {   // only allow character input
                // A dot typed at the very start becomes "0.", so an amount never begins with a
                // bare dot.
                if (!TextUtils.isEmpty(source) && dstart == 0 && ".".equals(source) && dstart == 0) {  // "." 用0.代替
                    source = "0.";
                } else {

                    int indexOfDot = dest.toString().indexOf(".");

                    // Rejects input after the dot once two decimals exist: dest "12.34" has its
                    // dot at 2 and length 5, and 5 - 2 = 3, so a digit typed at position 5 is
                    // dropped.
                    if (indexOfDot > 0 && dend > indexOfDot && ((dest.length() - indexOfDot) == 3)) {
                        source = "";
                    } else if (!".".equals(source) && !dest.toString().contains(".") && dest.length() > 7) {
                        source = "";
                    } else if (dend <= indexOfDot && indexOfDot > 7) {
                        source = "";
                    }
                }
            }
            return source;
        }
    };
    private TextWatcher amountTextWatcher = new SimpleTextWatcher() {

        @Override
        public final void afterTextChanged(Editable s) {
            // amount is refreshed on every edit, while the confirm handler reads the field
            // directly.
            amount = amountEdit.getText().toString().trim();
            styleButton(confirmButton, InputValidator.isNotEmpty(amount));
            if (TextUtils.isEmpty(amount)) {
            }
        }
    };
}
