/*
 * Screen for changing a card's payment password when the old one is known. The card type extra
 * decides the tips text and whether a forgot-password link is offered. Confirm runs local checks,
 * registers the presenter's modify request under code 8085 and opens the payment password
 * verification screen. The presenter reports back through onSuccess or onError. Success here, or a
 * "00" result from the retrieve screen it can launch with code 8107, ends this screen with
 * RESULT_OK, which lets the caller waiting on code 8106 close too.
 */
package com.dalvonor.kuaiqian.ui.zhongyintong.password.modifyPassword;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.jsBridge.core.api.result.ResultIntentBuilder;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.password.PayPswVerify;
import com.dalvonor.kuaiqian.ui.zhongyintong.password.retrievePassword.ZhongYinTongRetrievePasswordActivity;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.ImportantButton;
import com.dalvonor.kuaiqian.widget.LabelEditText;

/**
 * 卡管家，终银通修改密码
 */
public class ZhongYinTongModifyPasswordActivity extends BaseToolBarActivity implements View.OnClickListener, ModifyPasswordPresenter.ModifyPasswordView {

    private String cardType;
    private ModifyPasswordPresenter presenter;

    private ImportantButton confirmButton;
    private LabelEditText oldPasswordEdit;
    private LabelEditText newPasswordEdit;
    private LabelEditText confirmPasswordEdit;

    public static void start(BaseActivity activity, String cardType) {
        Intent intent = new Intent(activity, ZhongYinTongModifyPasswordActivity.class);
        intent.putExtra("key_zyt_card_type", cardType);
        activity.startActivityForResult(intent, 8106);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ModifyPasswordPresenter(this);
        // cardType must be read before initViews and initListeners run, since both branch on it.
        cardType = getIntent().getStringExtra("key_zyt_card_type");
        initViews();
        initListeners();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the retrieve screen whose data carries response code "00" closes
        // this screen; a null intent or any other code leaves it open.
        if (8107 == requestCode && resultCode == RESULT_OK) {
            if (data != null) {
                String responseCode = data.getStringExtra("key_common_response_code");
                if ("00".equals(responseCode)) {
                    // Passing OK upward lets ZhongYinTongPasswordActivity, which started this
                    // screen with 8106, finish as well.
                    setResult(RESULT_OK, ResultIntentBuilder.build());
                    finish();
                }
            }
        }
    }

    @Override
    public final void onSuccess() {
        ToastUtils.showRes(R.string.reset_payment_password_success);
        setResult(RESULT_OK, ResultIntentBuilder.build());
        finish();
    }

    @Override
    public final void onError(String errorMsg) {
        // The screen stays open with the user's input in place so it can be corrected and sent
        // again.
        ToastUtils.showText(errorMsg);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_zhongyingtong_modify_password;
    }

    @Override
    public final void initViews() {
        setFeatures(1);
        setTitleRes(R.string.reset_pay_password);
        confirmButton = (ImportantButton) pageTracker.findView(R.id.bt_confirm);
        oldPasswordEdit = (LabelEditText) pageTracker.findView(R.id.et_old_password);
        newPasswordEdit = (LabelEditText) pageTracker.findView(R.id.et_password);
        confirmPasswordEdit = (LabelEditText) pageTracker.findView(R.id.et_password2);
        // Card type "11" gets its own new-password tips; every other value, null included, keeps
        // the layout's default text.
        if (isCardTypeEleven()) {
            pageTracker.setText(R.id.tv_set_new_password_tips, getString(R.string.set_vcard_new_password_tips));
        }
    }

    private boolean isCardTypeEleven() {
        return "11".equals(cardType);
    }

    @Override
    public final void refreshData() {

    }

    @Override
    public final void initListeners() {
        // For type "11" the forgot-password link is hidden and never gets a listener, so the
        // retrieve screen is reachable from here only for other card types.
        if (isCardTypeEleven()) {
            pageTracker.findView(R.id.tv_forget_password).setVisibility(View.GONE);
        } else {
            pageTracker.findView(R.id.tv_forget_password).setOnClickListener(this);
        }
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_confirm:
                String oldPassword = oldPasswordEdit.getText().toString();
                String newPassword = newPasswordEdit.getText().toString();
                String comfirmPassword = confirmPasswordEdit.getText().toString();
                boolean isSubmit = true;
                // Checks run in order and only the first failure is shown: an old password "12345"
                // (five characters) shows the old-password hint, and the new and confirm fields
                // are not looked at. Old and new must each be exactly six characters, and confirm
                // must equal new exactly.
                if (TextUtils.isEmpty(oldPassword) || oldPassword.length() != 6) {
                    isSubmit = false;
                    ToastUtils.showRes(R.string.enter_old_password);
                } else if (TextUtils.isEmpty(newPassword) || newPassword.length() != 6) {
                    isSubmit = false;
                    ToastUtils.showRes(R.string.input_new_password_hint);
                } else if (TextUtils.isEmpty(comfirmPassword) || !comfirmPassword.equals(newPassword)) {
                    isSubmit = false;
                    ToastUtils.showRes(R.string.tips_password_not_same);
                }
                if (isSubmit) {
                    // The presenter's request is built from the checked fields and registered
                    // under 8085 before PayPswVerify is opened.
                    registerResultCallback(8085, presenter.getModifyPasswordRequest(cardType, "", oldPassword, newPassword));
                    PayPswVerify.start(this, true, "");
                }
                break;
            case R.id.tv_forget_password:
                ZhongYinTongRetrievePasswordActivity.start(this, cardType);
                break;

        }
    }
}
