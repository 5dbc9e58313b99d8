/*
 * Shows whether fingerprint payment is on and lets the user turn it on or off, routing every
 * change through the shared RequestManager singleton. A refresh sends an "M300" status query.
 * Turning it on first opens a pay-password check, and a passed check (request code 8085) starts
 * registration with setParam("1"). Turning it off asks for confirmation in a dialog and then sends
 * "M301". Every reply comes back through onRequestResult, which alone sets the toggle and the
 * fingerprintEnabled flag, from the listener registration in initListeners until its removal in
 * onDestroy.
 */
package com.dalvonor.kuaiqian.ui.setting.fingerprint;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.response.FingerprintQueryResponse;
import com.dalvonor.kuaiqian.model.response.FingerprintUnregisterResponse;
import com.dalvonor.kuaiqian.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.ui.biometric.auth.MbpResponse;
import com.dalvonor.kuaiqian.ui.biometric.auth.RequestManager;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.base.WebViewActivity;
import com.dalvonor.kuaiqian.ui.password.PayPswVerify;
import com.dalvonor.kuaiqian.utils.RequestSender;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.ChoiceDialogs;
import com.dalvonor.kuaiqian.widget.TextLinkUtils;
import com.dalvonor.kuaiqian.widget.effects.AnimationType;
import com.dalvonor.kuaiqian.widget.dialog.CommonDialog;

import lib.analytics.EventTracker;

public class FingerPrintSettingActivity extends BaseToolBarActivity implements View.OnClickListener, RequestManager.ResponseListener, ChoiceDialogs.LinkClickListener {
    /**
     * Taps never decide its checked state; onClick reverts each tap and only request results
     * change it.
     */
    private ToggleButton toggleFingerprint;
    private TextView protocolText;
    /**
     * Last state confirmed by a request result, read by onClick instead of the toggle because a
     * tap has already flipped the toggle.
     */
    private boolean fingerprintEnabled;
    /**
     * Built on the first tap that turns fingerprint off and reused for later taps.
     */
    CommonDialog closeDialog;
    /**
     * Set when registration starts after the password check and cleared when a REGISTER result
     * reaches the error branch; while it is set, tapping the off toggle opens no new password
     * check.
     */
    private boolean fingerprintRegistering = false;

    /**
     * Sets the singleton's requestType to QUERY before sending, so onRequestResult treats the
     * reply as a status answer.
     */
    private void queryFingerprintStatus() {
        showLoading(false);
        RequestManager requestManager = RequestManager.getInstance();
        requestManager.requestType = RequestManager.RequestType.QUERY;
        requestManager.apiRequest = ApiRequest.create("M300", FingerprintQueryResponse.class, new MbpMessage.MsgContent.Builder());
        RequestSender.send(requestManager.apiRequest, requestManager);

    }

    /**
     * Keeps the visible toggle and the confirmed flag in step; each state change goes through
     * here.
     */
    private void updateToggle(boolean enabled) {
        toggleFingerprint.setChecked(enabled);
        fingerprintEnabled = enabled;
    }

    /**
     * 返回请求结果
     * @param requestType QUERY：查询状态   REGISTER：开启/注册   UNREGISTER:注销
     * @param resultCode 请求结果码
     */
    @Override
    public final void onRequestResult(RequestManager.RequestType requestType, int resultCode, MbpResponse response) {
        // Loading is dismissed first on every result; the register-success branch and the re-query
        // show it again.
        dismissLoading();
        if (response == null) {
            //响应为空时重新查询状态，查询期间显示loading
            queryFingerprintStatus();
        } else {
            if (RequestManager.RequestType.QUERY == requestType) {
                // Status counts as on only when value is exactly "1"; any other value, null
                // included, reads as off.
                updateToggle("1".equals(response.value));
            } else if (RequestManager.RequestType.REGISTER == requestType) {
                // A SUCCESS code with a successful response only keeps loading shown and leaves
                // fingerprintRegistering set, awaiting another callback.
                if (resultCode == RequestManager.ResultCode.SUCCESS && response.isSuccess()) {
                    showLoading(false);
                }
                // Under this code the toggle turns on only here, when resultCode is ERROR while
                // the response reports success; a failed response shows its message and leaves the
                // toggle unchanged.
                if (resultCode == RequestManager.ResultCode.ERROR || !response.isSuccess()) {
                    ToastUtils.show(response.value);
                    if(response.isSuccess()){
                        updateToggle(true);
                        EventTracker.track(this, "zhiwenzhifu_kaiqichenggong");
                    }
                    // Cleared on every path into this block, so a later tap can start the password
                    // check again.
                    fingerprintRegistering = false;
                }
            } else if (RequestManager.RequestType.UNREGISTER == requestType) {
                ToastUtils.show(response.value);
                // On failure the toggle stays on; only a successful unregister turns it off.
                updateToggle(response.isSuccess() ? false : true);
                if (response.isSuccess()) {
                    EventTracker.track(this, "zhiwenzhifu_guanbichenggong");
                }
            }
        }
    }

    @Override
    public final void onProtocolClick(String text) {
        // The text argument is ignored; the same agreement page always opens in the in-app web
        // view.
        WebViewActivity.start(this, "https://www.wallet.example/mobsup/xy/agreement/fingerProtocol.html");
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_settings_accountsafe_fingerprint;
    }

    @Override
    public final void initViews() {
        setTitleRes(R.string.fingerprint_settings_name);
        setFeatures(1);
        toggleFingerprint = (ToggleButton) findViewById(R.id.btn_fingerprinting);
        protocolText = (TextView) findViewById(R.id.tv_protocal);
    }

    @Override
    public final void initListeners() {
        toggleFingerprint.setOnClickListener(this);
        // Results from the singleton reach this screen only while it is registered; onDestroy
        // removes it.
        RequestManager.getInstance().addResponseListener(this);
        TextLinkUtils.applyLinkStyle(this, protocolText, false);
    }

    @Override
    public final void refreshData() {
        // Each refresh asks again for the current status.
        queryFingerprintStatus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 8085:
                if (Activity.RESULT_OK == resultCode) {
                    //支付密码验证通过后发起指纹注册
                    showLoading(false);
                    fingerprintRegistering = true;
                    RequestManager requestManager = RequestManager.getInstance();
                    // Hands this activity to the singleton, replacing any activity it held before.
                    requestManager.activity = this == null ? requestManager.activity : this;
                    requestManager.requestType = RequestManager.RequestType.REGISTER;
                    // Unlike the query and unregister paths, nothing is sent directly here; the
                    // register step is left to setParam with "1" after the type is set to
                    // REGISTER.
                    requestManager.setParam("1");
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_fingerprinting:
                // The label is the negation of the already flipped state, so it records the state
                // before the tap: unchecked before gives "off".
                EventTracker.track(this, "zhiwenzhifu_kaiguan", !toggleFingerprint.isChecked() ? "on" : "off");

                //还原点击引起的开关变化，开关状态由请求结果决定
                toggleFingerprint.setChecked(!toggleFingerprint.isChecked());

                // Branches on the confirmed flag; at this point the toggle has already been
                // reverted to match it.
                if (fingerprintEnabled) {
                    if (closeDialog == null) {
                        new CommonDialog.Builder(this)
                                .setStyle(CommonDialog.Style.CONFIRM)
                                .setNegativeText(getString(R.string.cancel))
                                .setTitle(getString(R.string.fingerprint_close))
                                .setMessage(R.string.fingerprint_close_dialog_message)
                                .setNegativeListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Cancel keeps fingerprint on and just closes the dialog.
                                        updateToggle(true);
                                        EventTracker.track(FingerPrintSettingActivity.this, "zhiwenzhifu_quxiao");

                                        closeDialog.dismiss();
                                    }
                                })
                                .setPositiveListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        EventTracker.track(FingerPrintSettingActivity.this, "zhiwenzhifu_guanbi");

                                        showLoading(false);
                                        RequestManager requestManager = RequestManager.getInstance();
                                        requestManager.activity = FingerPrintSettingActivity.this == null ? requestManager.activity : FingerPrintSettingActivity.this;
                                        requestManager.requestType = RequestManager.RequestType.UNREGISTER;
                                        // The unregister request is kept in its own field,
                                        // unregisterRequest, apart from apiRequest used by the
                                        // query.
                                        requestManager.unregisterRequest = ApiRequest.create("M301", FingerprintUnregisterResponse.class, new MbpMessage.MsgContent.Builder());
                                        RequestSender.send(requestManager.unregisterRequest, requestManager);
                                        closeDialog.dismiss();
                                    }
                                })
                                .setAnimation(AnimationType.Fadein);
                        // The configured builder produces the dialog through the static create
                        // call, and it is cached for reuse.
                        closeDialog = CommonDialog.Builder.create();
                    }
                    closeDialog.show();
                } else {
                    // 注册进行中时不再打开支付密码验证
                    if (!fingerprintRegistering) {
                        EventTracker.track(this, "zhiwenzhifu_wangjimima");
                        // Opens password verification; a passing result comes back to
                        // onActivityResult under code 8085.
                        PayPswVerify.start(this, "zhiwenzhifu_mimaqueren");
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the singleton from calling back into a destroyed screen.
        RequestManager.getInstance().removeResponseListener(this);
    }
}
