/*
 * Changes a payment password in two stages joined by a ModifyPasswordRequest. onClick checks the
 * old, new and confirmation entries, stores them with the card type in the request, and asks for
 * pay-password verification. When that returns under 8085, onActivityResult sends an initM290
 * request with operation "2" and a callback chosen by card type, which reports back through
 * onPasswordResetSuccess or showError. The screen can also open the retrieve flow, and it finishes
 * with success if that flow returns code "00". onCreate must create the request and read the
 * extras before setListeners, because setListeners branches on cardType.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.password.modifyPassword;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword.PayPswVerify;
import com.dalvonor.kuaiqian.appmodule.zhongyintong.password.retrievePassword.ZhongYinTongRetrievePasswordActivity;
import com.dalvonor.kuaiqian.data.service.card.CardService;
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.framework.business.config.AppSettings;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.LabelEditText;

public class ZhongYinTongModifyPasswordActivity extends BaseToolBarActivity implements View.OnClickListener, ModifyPasswordContract.PatternPresenterImpl {

    private ImportantButton confirmButton;
    private LabelEditText oldPasswordEdit;
    private LabelEditText newPasswordEdit;
    private LabelEditText confirmPasswordEdit;

    private String cardType;
    private String virtualCardNo;

    private ModifyPasswordRequest presenter;

    public static void start(BaseActivity activity, String cardType, String virtualCardNo) {
        Intent intent = new Intent(activity, ZhongYinTongModifyPasswordActivity.class);
        intent.putExtra("key_zyt_card_type", cardType);
        intent.putExtra("key_zyt_virtual_card_no", virtualCardNo);
        // Request code 8106 is the value the launching screen's onActivityResult checks for.
        activity.startActivityForResult(intent, 8106);
    }


    @Override
    protected final int getLayoutId() {
        return R.layout.activity_zhongyingtong_modify_password;
    }

    @Override
    public final void initViews() {
        setBackIcon(1);
        setTitleRes(R.string.reset_pay_password);
        confirmButton = (ImportantButton) viewBinder.findView(R.id.bt_confirm);
        oldPasswordEdit = (LabelEditText) viewBinder.findView(R.id.et_old_password);
        newPasswordEdit = (LabelEditText) viewBinder.findView(R.id.et_password);
        confirmPasswordEdit = (LabelEditText) viewBinder.findView(R.id.et_password2);
    }

    @Override
    public final void setListeners() {
        // Card type "11" hides the forgot-password link; any other value, null included, makes the
        // link open the retrieve screen.
        if ("11".equals(cardType)) {
            viewBinder.findView(R.id.tv_forget_password).setVisibility(View.GONE);
        } else {
            viewBinder.findView(R.id.tv_forget_password).setOnClickListener(this);
        }
        confirmButton.setOnClickListener(this);
    }

    @Override
    public final void showError(String errorText) {
        ToastUtil.showLongToast(errorText);
    }

    @Override
    public final void onPreRequest() {
    }

    @Override
    public final void onVerifyRequired() {
        // The verification result comes back to onActivityResult under code 8085, where the
        // request filled in by onClick is sent.
        PayPswVerify.startJustEnter(this, true, "");
    }

    @Override
    public final void onPasswordResetSuccess() {
        ToastUtil.showShortToast(R.string.reset_payment_password_success);
        // Returning RESULT_OK lets the launching password menu close as well.
        setResult(RESULT_OK, JsonResponse.successIntent());
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 8107: retrieve password page, 8085: pay password verification
        if (8107 == requestCode) {
            if (resultCode == RESULT_OK && data != null) {
                // Only response code "00" counts as success; any other code or a null extra leaves
                // this screen open.
                boolean success = "00".equals(data.getStringExtra("key_common_response_code"));
                if (success) {
                    setResult(RESULT_OK, JsonResponse.successIntent());
                    finish();
                }
            }
        } else if (8085 == requestCode) {
            if (RESULT_OK == resultCode) {
                if (data == null) {
                    // Without result data no request is sent, and the entered values stay in the
                    // request.
                    ToastUtil.showLongToast(StringRes.getString(R.string.system_error));
                } else {
                    ModifyPasswordRequest request = presenter;
                    String payPassword = data.getStringExtra(AppSettings.getPasswordKey());
                    if (request.listener != null) {
                        request.listener.showLoading();
                    }
                    // The card type chooses the callback class, and a value other than "10" or
                    // "11" sends nothing. For "10" the call is initM290("2", "10", "", new, old,
                    // payPassword, "", "", ""), because onClick set the token to an empty string.
                    if ("10".equals(request.cardType)) {
                        ModifyPasswordCallback10 callback = new ModifyPasswordCallback10(request, request.listener);
                        request.dataService.sendRequest(AppRequestInit.initM290("2", "10", request.token, request.newPassword,
                                request.oldPassword, payPassword, "", "", ""), callback);
                    } else if ("11".equals(request.cardType)) {
                        ModifyPasswordCallback11 callback = new ModifyPasswordCallback11(request, request.listener);
                        request.dataService.sendRequest(AppRequestInit.initM290("2", "11", request.token, request.newPassword,
                                request.oldPassword, payPassword, "", "", ""), callback);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_forget_password:
                ZhongYinTongRetrievePasswordActivity.start(this, cardType, virtualCardNo);
                break;
            case R.id.bt_confirm:
                String oldPasswd = oldPasswordEdit.getText().toString();
                String newPasswd = newPasswordEdit.getText().toString();
                String confirmPasswd = confirmPasswordEdit.getText().toString();
                boolean valid = true;
                // Checks run in order and only the first failure is shown. For example, an old
                // password "12345" fails here with the old-password toast even if the other fields
                // are also wrong.
                if (TextUtils.isEmpty(oldPasswd) || oldPasswd.length() != 6) {
                    valid = false;
                    ToastUtil.showShortToast(R.string.enter_old_password);
                } else if (TextUtils.isEmpty(newPasswd) || newPasswd.length() != 6) {
                    valid = false;
                    ToastUtil.showShortToast(R.string.input_new_password_hint);
                } else if (TextUtils.isEmpty(confirmPasswd) || !confirmPasswd.equals(newPasswd)) {
                    valid = false;
                    ToastUtil.showShortToast(R.string.tips_password_not_same);
                }
                if (valid) {
                    ModifyPasswordRequest request = presenter;
                    request.cardType = cardType;
                    // No token is collected on this path, so an empty string is sent in its slot.
                    request.token = "";
                    request.oldPassword = oldPasswd;
                    request.newPassword = newPasswd;
                    // The listener is this activity, so this goes straight to onVerifyRequired.
                    request.listener.onVerifyRequired();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request's listener is this activity, which is also the PageView that the callbacks
        // receive.
        presenter = new ModifyPasswordRequest(this, CardService.getInstance());
        cardType = getIntent().getStringExtra("key_zyt_card_type");
        virtualCardNo = getIntent().getStringExtra("key_zyt_virtual_card_no");
        initViews();
        setListeners();
    }


}
