/*
 * Collects a card number, a pin and a new password typed twice, checks them, then asks for the pay
 * password before activating the card. onClick validates and calls presenter.active(), which calls
 * onSendClicked() to open the pay password page. That page's result arrives in onActivityResult
 * under request code 8085, and presenter.send() fires the request. ActiveCallback then calls
 * onActiveSuccess(), which returns RESULT_OK to the caller and closes the page, or it calls
 * showError(). The presenter's stored fields survive re-creation through the saved instance state.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.active;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword.PayPswVerify;
import com.dalvonor.kuaiqian.data.service.card.CardService;
import com.dalvonor.kuaiqian.framework.business.config.AppSettings;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.LabelEditText;
import com.dalvonor.kuaiqian.widget.input.EditTextLimiter;

public class ZhongYinTongActiveActivity extends BaseToolBarActivity implements View.OnClickListener, ActiveContract.ActiveView {

    /**
     * Opens the page for a result under request code 8101. The caller sees RESULT_OK with
     * JsonResponse.successIntent() only after onActiveSuccess() runs.
     */
    public static void start(BaseActivity activity){
        activity.startActivityForResult(new Intent(activity, ZhongYinTongActiveActivity.class), 8101);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhongyingtong_active;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before the restore below, because the restore writes straight
        // into its fields.
        presenter = new ActivePresenter(this, CardService.getInstance());
        // A page made anew while the pay password page was up gets back the values active() stored.
        if (savedInstanceState != null) {
            presenter.cardNo = savedInstanceState.getString("keyCardNo");
            presenter.pin = savedInstanceState.getString("keyPin");
            presenter.password = savedInstanceState.getString("keyPassword");
        }
        initViews();
        bindListeners();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("keyCardNo", presenter.cardNo);
        outState.putString("keyPin", presenter.pin);
        outState.putString("keyPassword", presenter.password);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                // result of the pay password verification
                case 8085:
                    // Without result data there is no second password to send, so a system error
                    // toast is shown and no request goes out.
                    if (data != null) {
                        presenter.send(data.getStringExtra(AppSettings.getPasswordKey()));
                    } else {
                        ToastUtil.showLongToast(R.string.system_error);
                    }
                    break;

                default:
                    break;
            }

        }
    }

    @Override
    public void initViews() {
        setBackIcon(1);
        setTitleRes(R.string.active);

        confirmButton = (ImportantButton) viewFinder.findView(R.id.bt_confirm);

        cardNoInput = (LabelEditText) viewFinder.findView(R.id.et_card_no);
        pinInput = (LabelEditText) viewFinder.findView(R.id.et_pin);
        passwordInput = (LabelEditText) viewFinder.findView(R.id.et_password);
        password2Input = (LabelEditText) viewFinder.findView(R.id.et_password2);
    }

    @Override
    public void bindListeners() {
        confirmButton.setOnClickListener(this);
        new EditTextLimiter(cardNoInput, 23).format = EditTextLimiter.Format.CARD;
    }

    @Override
    public void onClick(View view) {
        boolean valid = false;
        switch (view.getId()) {
            case R.id.bt_confirm:
                StatAgent.onEvent(this, "shitikajihuo_jihuo");
                // Spaces are stripped, so "6222 1234" is sent as "62221234". Input made only of
                // spaces becomes "" and fails the empty check.
                String cardNo = cardNoInput.getText().toString().replaceAll(" ", "");
                String pin = pinInput.getText().toString();
                String password = passwordInput.getText().toString();
                String retryPassword = password2Input.getText().toString();
                // Checks run in order and only the first failure is toasted: the card number must
                // be present, the pin exactly 6 characters, the password exactly 6 characters, and
                // the repeat equal to the password. For example, pin "12345" stops at the pin
                // length check even if the passwords also differ.
                if (TextUtils.isEmpty(cardNo)) {
                    ToastUtil.showShortToast(R.string.tips_input_card_no);
                } else if (TextUtils.isEmpty(pin)) {
                    ToastUtil.showShortToast(R.string.tips_input_default_password);
                } else if (pin.length() != 6) {
                    ToastUtil.showShortToast(R.string.input_verification_code_hint);
                } else if (TextUtils.isEmpty(password) || password.length() != 6) {
                    ToastUtil.showShortToast(R.string.input_new_password_hint);
                } else if (TextUtils.isEmpty(retryPassword) || !retryPassword.equals(password)) {
                    ToastUtil.showShortToast(R.string.tips_password_not_same);
                } else {
                    valid = true;
                }
                if (valid) {
                    presenter.active(cardNo, pin, password);
                }
                break;
        }
    }

    @Override
    public void hideProgress() {

    }

    /**
     * Called by ActiveCallback after a successful activation; it sets the result the start()
     * caller receives, then closes the page.
     */
    @Override
    public void onActiveSuccess() {
        setResult(RESULT_OK, JsonResponse.successIntent());
        finish();
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showLongToast(msg);
    }

    @Override
    public void onSendClicked() {
        PayPswVerify.startJustEnter(this, true, "shitikajihuo_zhifumimayz");
    }

    private LabelEditText cardNoInput;
    private LabelEditText pinInput;
    private LabelEditText passwordInput;
    private LabelEditText password2Input;
    private ImportantButton confirmButton;

    private ActivePresenter presenter;
}
