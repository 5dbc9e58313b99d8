/*
 * Screen for resetting a forgotten payment password with a card number, a new six-character
 * password and an ID number. Card type "11" hides the card number field, and only type "10"
 * requires it. On confirm, after local checks, two presenter callbacks are registered under codes
 * 8108 and 8085 and the SMS verification screen opens; the presenter then reports through
 * onSuccess or onError. Success returns RESULT_OK to the caller, which started this screen with
 * code 8107.
 */
package com.dalvonor.kuaiqian.ui.zhongyintong.password.retrievePassword;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.jsBridge.core.api.result.ResultIntentBuilder;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.base.SmsValidateCodeActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.login.SimpleTextWatcher;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.ImportantButton;
import com.dalvonor.kuaiqian.widget.LabelEditText;

public class ZhongYinTongRetrievePasswordActivity extends BaseToolBarActivity implements View.OnClickListener, RetrievePasswordPresenter.RetrievePasswordView {

    private String cardType;
    private RetrievePasswordPresenter presenter;


    private LabelEditText cardNoEdit;
    private LabelEditText newPasswordEdit;
    private LabelEditText idEdit;
    private ImportantButton confirmButton;

    /**
     * Upper-cases every lowercase x in the ID field, so "12x" becomes "12X". The setText call
     * fires this watcher again, but that pass finds no x and stops; the cursor is moved to the end
     * because setText resets it.
     */
    private SimpleTextWatcher idTextWatcher = new SimpleTextWatcher() {
        @Override
        public final void afterTextChanged(Editable s) {
            String userName = idEdit.getText().toString();
            if (InputValidator.isNotEmpty(userName) && userName.contains("x")) {
                userName = userName.replace("x", "X");
                idEdit.setText(userName);
                idEdit.setSelection(idEdit.length());
            }
        }
    };

    public static void start(BaseActivity activity, String cardType) {
        Intent intent = new Intent(activity, ZhongYinTongRetrievePasswordActivity.class);
        intent.putExtra("key_zyt_card_type", cardType);
        activity.startActivityForResult(intent, 8107);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new RetrievePasswordPresenter(this);
        // Read before initViews, which hides the card number field for type "11".
        cardType = getIntent().getStringExtra("key_zyt_card_type");
        initViews();
        initListeners();
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_zhongyingtong_retrieve_password;
    }

    @Override
    public final void initViews() {
        setFeatures(1);
        setTitleRes(R.string.reset_pay_password);
        confirmButton = (ImportantButton) pageTracker.findView(R.id.bt_confirm);
        cardNoEdit = (LabelEditText) pageTracker.findView(R.id.et_card_no);
        newPasswordEdit = (LabelEditText) pageTracker.findView(R.id.et_password);
        idEdit = (LabelEditText) pageTracker.findView(R.id.et_id);
        if ("11".equals(cardType)) {
            cardNoEdit.setVisibility(View.GONE);
        }
    }

    @Override
    public final void refreshData() {

    }

    @Override
    public final void initListeners() {
        confirmButton.setOnClickListener(this);
        idEdit.addTextChangedListener(idTextWatcher);
        idEdit.setFilters(InputValidator.idCardFilters());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_confirm:
                String cardNo = cardNoEdit.getText().toString();
                String newPassword = newPasswordEdit.getText().toString();
                String id = idEdit.getText().toString();
                boolean isSubmit = true;
                // The card number is required only for type "10"; for "11" (field hidden) or any
                // other value, null included, an empty card number passes and is handed to the
                // request as is.
                if ("10".equals(cardType) && TextUtils.isEmpty(cardNo)) {
                    isSubmit = false;
                    ToastUtils.showRes(R.string.tips_input_card_no);
                } else if (TextUtils.isEmpty(newPassword) || newPassword.length() != 6) {
                    isSubmit = false;
                    ToastUtils.showRes(R.string.input_new_password_hint);
                } else if (TextUtils.isEmpty(id) || (id.length() != 18 && id.length() != 15)) {
                    isSubmit = false;
                    ToastUtils.showRes(R.string.creditcard_name_authenti_id_toast);
                }
                if (isSubmit) {
                    // Both callbacks are registered before the SMS screen opens: 8108 gets the
                    // presenter's callback bound to this screen, and 8085 gets the reset request
                    // built from the checked fields.
                    registerResultCallback(8108, presenter.getRetrievePasswordCallback(this));
                    registerResultCallback(8085, presenter.getRetrievePasswordRequest(cardType, cardNo, newPassword, id));
                    SmsValidateCodeActivity.start(this, "", "12");  //修改终银通密码需要校验
                }
                break;
        }
    }

    @Override
    public final void onSuccess() {
        ToastUtils.showRes(R.string.reset_payment_password_success);
        // RESULT_OK lets the screen that started this one with 8107 close as well.
        setResult(RESULT_OK, ResultIntentBuilder.build());
        finish();
    }

    @Override
    public final void onError(String errorMsg) {
        ToastUtils.showText(errorMsg);
    }
}
