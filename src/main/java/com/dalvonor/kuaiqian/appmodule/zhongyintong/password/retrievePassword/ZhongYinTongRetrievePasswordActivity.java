/*
 * Resets a forgotten payment password through three stages that share one RetrievePasswordRequest.
 * onClick validates the card number, new password and ID number, stores them, and opens SMS
 * verification. A result under 8108 adds the token and verification code and opens pay-password
 * verification. A result under 8085 sends an initM290 request with operation "3" through a
 * callback chosen by card type. Each stage relies on fields set by the previous one, and for card
 * type "11" the card number field is locked and prefilled from the virtual card number.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.password.retrievePassword;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.SmsValidateCodeActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword.PayPswVerify;
import com.dalvonor.kuaiqian.data.service.card.CardService;
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.business.config.AppSettings;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.business.filter.InputFilters;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;
import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.LabelEditText;

public class ZhongYinTongRetrievePasswordActivity extends BaseToolBarActivity implements View.OnClickListener, RetrievePasswordContract.PatternPresenterImpl {

    private ImportantButton confirmButton;
    private LabelEditText cardNoEdit;
    private LabelEditText passwordEdit;
    private LabelEditText idEdit;

    private String cardType;
    private String virtualCardNo;

    private RetrievePasswordRequest presenter;

    public static void start(BaseActivity activity, String cardType, String virtualCardNo) {
        Intent intent = new Intent(activity, ZhongYinTongRetrievePasswordActivity.class);
        intent.putExtra("key_zyt_card_type", cardType);
        intent.putExtra("key_zyt_virtual_card_no", virtualCardNo);
        // Code 8107 is the value that both the password menu and the modify-password screen check
        // on return.
        activity.startActivityForResult(intent, 8107);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_zhongyingtong_retrieve_password;
    }

    @Override
    public final void initViews() {
        setBackIcon(1);
        setTitleRes(R.string.reset_pay_password);
        confirmButton = (ImportantButton) viewBinder.findView(R.id.bt_confirm);
        cardNoEdit = (LabelEditText) viewBinder.findView(R.id.et_card_no);
        passwordEdit = (LabelEditText) viewBinder.findView(R.id.et_password);
        idEdit = (LabelEditText) viewBinder.findView(R.id.et_id);
        // This needs cardType and virtualCardNo, which onCreate reads before calling initViews.
        if ("11".equals(cardType)) {
            cardNoEdit.setEnabled(false);
            cardNoEdit.setText(StringUtil.formatCardNo(virtualCardNo));
        }
    }

    @Override
    public final void setListeners() {
        confirmButton.setOnClickListener(this);
        // The watcher uppercases "x" as the user types, and the filters come from InputFilters.
        idEdit.addTextChangedListener(uppercaseWatcher);
        idEdit.setFilters(InputFilters.createFilters());
    }

    @Override
    public final void showError(String errorText) {
        ToastUtil.showLongToast(errorText);
    }

    @Override
    public final void onPreRequest() {
    }

    @Override
    public final void onPasswordResetSuccess() {
        ToastUtil.showShortToast(R.string.reset_payment_password_success);
        setResult(RESULT_OK, JsonResponse.successIntent());
        finish();
    }

    @Override
    public final void onSmsVerifyRequired() {
        // Its result returns under 8108 and is handled in onActivityResult.
        SmsValidateCodeActivity.start(this, "", "12");
    }

    @Override
    public final void onPayPswVerifyRequired() {
        PayPswVerify.startJustEnter(this, true, "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results from any stage are dropped, so the flow stops there and the user must
        // press confirm again.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // SMS code verified
                case 8108:
                    // Missing data shows a system error and ends the flow at this stage.
                    if (data == null) {
                        ToastUtil.showLongToast(R.string.system_error);
                    } else {
                        RetrievePasswordRequest request = presenter;
                        request.token = data.getStringExtra("key_token");
                        request.verificationCode = data.getStringExtra("key_verification_code");
                        // The listener is this activity, so the pay-password screen opens next.
                        request.listener.onPayPswVerifyRequired();
                    }
                    break;
                // pay password verified
                case 8085:
                    if (data == null) {
                        ToastUtil.showLongToast(R.string.system_error);
                    } else {
                        RetrievePasswordRequest request = presenter;
                        String payPassword = data.getStringExtra(AppSettings.getPasswordKey());
                        if (request.listener != null) {
                            request.listener.showLoading();
                        }
                        // A card type other than "10" or "11" sends nothing.
                        if ("10".equals(request.cardType)) {
                            RetrievePasswordCallback10 callback = new RetrievePasswordCallback10(request, request.listener);
                            // The arguments are: the card number, in the slot the modify flow uses
                            // for the token; the new password; an empty old password; the pay
                            // password; the ID number; the SMS token; and the verification code.
                            request.dataService.sendRequest(AppRequestInit.initM290("3", "10", request.cardNo, request.password, "",
                                    payPassword, request.idNumber, request.token, request.verificationCode), callback);
                        } else if ("11".equals(request.cardType)) {
                            RetrievePasswordCallback11 callback = new RetrievePasswordCallback11(request, request.listener);
                            request.dataService.sendRequest(AppRequestInit.initM290("3", "11", request.cardNo, request.password, "",
                                    payPassword, request.idNumber, request.token, request.verificationCode), callback);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_confirm:
                String cardNo = cardNoEdit.getText().toString();
                String password = passwordEdit.getText().toString();
                String idNumber = idEdit.getText().toString();
                boolean valid = true;
                // The card number is required only for card type "10"; for "11" it is prefilled
                // and disabled.
                if ("10".equals(cardType) && TextUtils.isEmpty(cardNo)) {
                    valid = false;
                    ToastUtil.showShortToast(R.string.tips_input_card_no);
                } else if (TextUtils.isEmpty(password) || password.length() != 6) {
                    valid = false;
                    ToastUtil.showShortToast(R.string.input_new_password_hint);
                } else if (TextUtils.isEmpty(idNumber) || (idNumber.length() != 18 && idNumber.length() != 15)) {
                    valid = false;
                    ToastUtil.showShortToast(R.string.creditcard_name_authenti_id_toast);
                }
                if (valid) {
                    RetrievePasswordRequest request = presenter;
                    request.cardType = cardType;
                    request.cardNo = cardNo;
                    request.password = password;
                    request.idNumber = idNumber;
                    // Nothing is sent yet; the request only holds the values until the SMS and
                    // pay-password steps finish.
                    request.listener.onSmsVerifyRequired();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request is created before any result can arrive, and its listener is this activity.
        presenter = new RetrievePasswordRequest(this, CardService.getInstance());
        cardType = getIntent().getStringExtra("key_zyt_card_type");
        virtualCardNo = getIntent().getStringExtra("key_zyt_virtual_card_no");
        initViews();
        setListeners();
    }

    // turns a lower-case "x" in the ID number into "X"
    private SimpleTextWatcher uppercaseWatcher = new SimpleTextWatcher() {

        @Override
        public final void afterTextChanged(Editable text) {
            // Reads the text from idEdit rather than from the Editable argument.
            String inputText = idEdit.getText().toString();
            if (StringUtil.isNotEmpty(inputText)) {
                if (inputText.contains("x")) {
                    // Every lowercase "x" is replaced, so "...002x" becomes "...002X". setText
                    // fires this watcher again, but the new text has no "x", so it stops after one
                    // more pass.
                    String inputText_up = inputText.replace("x", "X");
                    idEdit.setText(inputText_up);
                    // Puts the cursor back at the end after setText replaced the text.
                    idEdit.setSelection(idEdit.length());
                }
            }
        }
    };
}
