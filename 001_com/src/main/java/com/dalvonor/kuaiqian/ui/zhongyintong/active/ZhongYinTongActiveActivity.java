/*
 * Shows a form for a card number, a six-character PIN, and a six-character new password entered
 * twice. On confirm it checks these locally and, only if every check passes, passes them to the
 * presenter. The presenter reports back through onSuccess, which returns RESULT_OK to the
 * launching screen and closes, or through onFailure, which only shows the message so the user can
 * correct the input and retry.
 */
package com.dalvonor.kuaiqian.ui.zhongyintong.active;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.jsBridge.core.handler.result.ResultIntentBuilder;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.ImportantButton;
import com.dalvonor.kuaiqian.widget.LabelEditText;
import com.dalvonor.kuaiqian.widget.format.InputFormatter;

import lib.analytics.EventTracker;

public class ZhongYinTongActiveActivity extends BaseToolBarActivity implements RechargePresenterImpl.RechargeView, View.OnClickListener {

    private LabelEditText cardNoEdit, pinEdit;

    private LabelEditText passwordEdit, passwordConfirmEdit;

    private ImportantButton confirmButton;

    private RechargePresenter presenter;

    /**
     * The request code 8101 is how the launching activity tells this screen's result apart from
     * others in its onActivityResult.
     */
    public static void launchForResult(BaseActivity activity) {
        Intent intent = new Intent(activity, ZhongYinTongActiveActivity.class);
        activity.startActivityForResult(intent, 8101);
    }

    @Override
    public final void onSuccess() {
        // The result intent is set before finish(), so the caller sees RESULT_OK with the
        // ResultIntentBuilder payload.
        setResult(RESULT_OK, ResultIntentBuilder.build());
        finish();
    }

    @Override
    public final void onFailure(String s) {
        ToastUtils.show(s);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter gets this activity as its view so it can call onSuccess or onFailure
        // later; it must exist before any confirm click reaches onClick.
        presenter = new RechargePresenterImpl(this);

        initViews();
        initListeners();
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_zhongyingtong_active;
    }

    @Override
    public final void initViews() {
        setFeatures(1);
        setTitleRes(R.string.active);
        confirmButton = (ImportantButton) pageTracker.findView(R.id.bt_confirm);
        cardNoEdit = (LabelEditText) pageTracker.findView(R.id.et_card_no);
        pinEdit = (LabelEditText) pageTracker.findView(R.id.et_pin);
        passwordEdit = (LabelEditText) pageTracker.findView(R.id.et_password);
        passwordConfirmEdit = (LabelEditText) pageTracker.findView(R.id.et_password2);
    }

    @Override
    public final void initListeners() {
        confirmButton.setOnClickListener(this);

        // The formatter is attached to the card field and is not kept in a field; its BANK_CARD
        // mode governs how typed card input is shaped.
        InputFormatter blankInputFormatter = new InputFormatter(cardNoEdit, 23);
        blankInputFormatter.formatMode = InputFormatter.FormatMode.BANK_CARD;
    }

    @Override
    public final void refreshData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.bt_confirm:
                EventTracker.trackEvent(this,"shitikajihuo_jihuo");
                // Spaces are removed so a formatted card number is checked and submitted as bare
                // characters.
                String cardNo = cardNoEdit.getText().toString().replaceAll(" ", "");
                String pin = pinEdit.getText().toString();
                String password = passwordEdit.getText().toString();
                String passwordConfirm = passwordConfirmEdit.getText().toString();
                // The checks run in order and stop at the first failure, which shows one error and
                // leaves isGo false. For example, a card number with PIN "12345" fails the length
                // test (5 ≠ 6), so the password fields are never checked and activate is not
                // called.
                boolean isGo = true;
                if (TextUtils.isEmpty(cardNo)) {
                    ToastUtils.showError(R.string.tips_input_card_no);
                    isGo = false;
                } else if (TextUtils.isEmpty(pin)) {
                    ToastUtils.showError(R.string.tips_input_default_password);
                    isGo = false;
                } else if (pin.length() != 6) {
                    ToastUtils.showError(R.string.input_verification_code_hint);
                    isGo = false;
                } else if (TextUtils.isEmpty(password) || password.length() != 6) {
                    ToastUtils.showError(R.string.input_new_password_hint);
                    isGo = false;
                } else if (TextUtils.isEmpty(passwordConfirm) || !passwordConfirm.equals(password)) {
                    ToastUtils.showError(R.string.tips_password_not_same);
                    isGo = false;
                }
                if (isGo) {
                    presenter.activate(this,cardNo, pin, password);
                }
                break;
        }
    }
}
