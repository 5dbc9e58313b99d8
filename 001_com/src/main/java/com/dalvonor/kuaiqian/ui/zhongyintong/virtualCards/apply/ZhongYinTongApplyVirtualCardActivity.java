/*
 * Lets the user set a payment password for a new virtual card and submits the application. Tapping
 * confirm checks the two password fields, then opens PayPswVerify to collect the existing
 * transaction password. That result comes back through onActivityResult, which encrypts both
 * passwords and sends request M289 with this activity as the task callback. On success the screen
 * returns RESULT_OK to whoever started it and closes.
 */
package com.dalvonor.kuaiqian.ui.zhongyintong.virtualCards.apply;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.AppConfig;
import com.dalvonor.kuaiqian.crypto.CryptoUtils;
import com.dalvonor.kuaiqian.jsBridge.handler.common.result.ResultIntentBuilder;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.response.ApplyVirtualCardResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.network.task.NetworkCallbacks;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.password.PayPswVerify;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.LabelEditText;

import lib.analytics.EventTracker;

public class ZhongYinTongApplyVirtualCardActivity extends BaseToolBarActivity implements View.OnClickListener, NetworkCallbacks.TaskCallback {
    private LabelEditText passwordInput;
    private LabelEditText confirmPasswordInput;


    /**
     * Starts the screen for a result under request code 8105, so the caller receives the RESULT_OK
     * that onTaskSuccess sets.
     */
    public static void launch(BaseActivity activity) {
        Intent intent = new Intent(activity, ZhongYinTongApplyVirtualCardActivity.class);
        activity.startActivityForResult(intent, 8105);
    }

    @Override
    public final void initViews() {
        setFeatures(1);
        setTitleRes(R.string.apply_virtual_card_title);
        passwordInput = (LabelEditText) pageTracker.findView(R.id.et_password);
        confirmPasswordInput = (LabelEditText) pageTracker.findView(R.id.et_password2);
    }

    @Override
    public final void initListeners() {
        pageTracker.findView(R.id.bt_confirm).setOnClickListener(this);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_zhongyintong_vcard_apply;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 8085 is handled here; any result other than RESULT_OK is ignored
        // without a message. An OK result without a non-empty password extra under
        // AppConfig.getPasswordExtraKey() shows a system-error toast and sends nothing.
        switch (requestCode) {
            case 8085:
                if (resultCode == RESULT_OK) {
                    if (data != null && !TextUtils.isEmpty(data.getStringExtra(AppConfig.getPasswordExtraKey()))) {
                        String transactionPassword = data.getStringExtra(AppConfig.getPasswordExtraKey());
                        // The new password is read from the field at this point, after
                        // verification, and both values go through CryptoUtils.encrypt before
                        // being placed in the message.
                        String password = passwordInput.getText().toString();
                        MbpMessage.MsgContent.Builder request = new MbpMessage.MsgContent.Builder();
                        request.password(CryptoUtils.encrypt(password));
                        request.payPassword(CryptoUtils.encrypt(transactionPassword));
                        matchesRequest(ApiRequest.create("M289", ApplyVirtualCardResponse.class, request), this);
                    } else {
                        ToastUtils.show(R.string.system_error);
                    }
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The checks run in order and stop at the first failure: empty first field, empty second
        // field, then a mismatch. For example "123456" and "123465" show the not-same tip, and
        // PayPswVerify is never started.
        boolean isValid = true;
        switch (v.getId()) {
            case R.id.bt_confirm:
                // The event is recorded on every tap, before validation and whatever its outcome.
                EventTracker.onEvent(this, "xunika_jiaoyimimaqueren");
                if (TextUtils.isEmpty(passwordInput.getText().toString())) {
                    ToastUtils.show(R.string.input_set_pay_password_hint);
                    isValid = false;
                } else if (TextUtils.isEmpty(confirmPasswordInput.getText().toString())) {
                    ToastUtils.show(R.string.input_set_pay_password_again_hint);
                    isValid = false;
                } else if (!passwordInput.getText().toString().equals(confirmPasswordInput.getText().toString())) {
                    ToastUtils.show(R.string.tips_password_not_same);
                    isValid = false;
                }
                if (isValid) {
                    PayPswVerify.start(this, true, "");
                }
                break;
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse result) {
        // Calls the base handler first, then hands back the intent from ResultIntentBuilder with
        // RESULT_OK and closes the screen.
        super.onTaskSuccess(result);
        setResult(RESULT_OK, ResultIntentBuilder.build());
        finish();
    }
}
