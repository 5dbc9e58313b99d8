/*
 * Shows a fingerprint-payment switch and keeps it in step with the server through one lazily
 * created FingerprintManager that this activity listens to. loadData sends a status query, and
 * every answer comes back through onOperationResult, which sets both the toggle and
 * fingerPrintEnabled. Switching on first runs pay-password verification; a RESULT_OK for request
 * code 8085 then starts registration. Switching off asks for confirmation in a dialog and then
 * sends an unregister request. Before each send the code sets the controller's operation field, so
 * the callback reports which request finished.
 */
package com.dalvonor.kuaiqian.appmodule.setting.fingerprint;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.WebViewActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword.PayPswVerify;
import com.dalvonor.kuaiqian.framework.business.fingerprint.FingerprintManager;
import com.dalvonor.kuaiqian.framework.business.fingerprint.OperationResult;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.BusinessRequestInit;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.widget.anim.AnimationType;
import com.dalvonor.kuaiqian.framework.widget.dialog.SharpDialog;
import com.dalvonor.kuaiqian.framework.widget.view.LinkSpan;
import com.dalvonor.kuaiqian.framework.widget.view.SpanUtils;

public class FingerPrintSettingActivity extends BaseToolBarActivity implements View.OnClickListener,
        FingerprintManager.ResultListener, LinkSpan.OnLinkClickListener {

    private ToggleButton toggleButton;
    /**
     * Last state confirmed by the server. onClick branches on this flag, not on the toggle,
     * because the toggle has already flipped when the click arrives.
     */
    private boolean fingerPrintEnabled;

    /**
     * Built on the first close attempt and reused for later ones.
     */
    SharpDialog dialog;
    private TextView protocolText;

    /**
     * Changes the toggle and the flag together so they never disagree.
     */
    private void updateSwitch(boolean enabled) {
        toggleButton.setChecked(enabled);
        this.fingerPrintEnabled = enabled;
    }

    /**
     * The controller is both the request's callback and the source of onOperationResult, so QUERY
     * must be set before sending for the answer to be routed to the query branch.
     */
    private void queryFingerPrintStatus() {
        showWaitMessage();
        FingerprintManager controller = getController();
        controller.operation = FingerprintManager.Operation.QUERY;
        controller.queryRequest = BusinessRequestInit.initM300();
        RequestFactory.send(controller.queryRequest, controller);
    }

    /**
     * True from a successful password check until registration finishes or fails. While it is
     * true, further taps do not start another password verification.
     */
    private boolean registering = false;

    @Override
    public final void initView() {
        setTitleRes(R.string.fingerprint_settings_name);
        setBackIcon(1);

        toggleButton = (ToggleButton) findViewById(R.id.btn_fingerprinting);
        protocolText = (TextView)findViewById(R.id.tv_protocal);
    }

    private FingerprintManager controller;
    /**
     * One instance per activity. bindListeners registers this activity on it and onDestroy
     * unregisters it, so every operation must go through this getter.
     */
    final FingerprintManager getController() {
        if (this.controller == null) {
            this.controller = new FingerprintManager(this);
        }
        return this.controller;
    }

    @Override
    public final void onOperationResult(FingerprintManager.Operation operation, int eventCode, OperationResult data) {
        // Runs for every result before the branch on operation.
        onAttachedLoad();

        // A result with no data gets a fresh query, so the switch shows server state instead of a
        // guess.
        if (data == null) {
            queryFingerPrintStatus();
        } else if (FingerprintManager.Operation.QUERY == operation) {
            // Only the message "1" means enabled. Any other message, including null, turns the
            // switch off.
            updateSwitch("1".equals(data.message));

        } else if (FingerprintManager.Operation.REGISTER == operation) {
            //开启指纹支付的事件触发
            if (eventCode == FingerprintManager.EventCode.registerTask && data.isSuccess()) {
                showWaitMessage();
            }
            //开启指纹支付的结果触发
            if(eventCode == FingerprintManager.EventCode.registerDone || !data.isSuccess())
            {
                ToastUtil.showShortToast(data.message);
                if(data.isSuccess()) {
                    updateSwitch(true);
                    StatAgent.onEvent(this, "zhiwenzhifu_kaiqichenggong");
                }
                registering = false;
            }
        } else if (FingerprintManager.Operation.UNREGISTER == operation) {
            ToastUtil.showShortToast(data.message);
            // The switch was on before unregistering, so a failure keeps it on and only success
            // turns it off.
            updateSwitch(!data.isSuccess());
            if(data.isSuccess()) {
                StatAgent.onEvent(this, "zhiwenzhifu_guanbichenggong");
            }
        }
    }

    @Override
    public final void bindListeners() {
        toggleButton.setOnClickListener(this);
        getController().addListener(this);

        SpanUtils.setLinkUnderline(this,protocolText,false);
    }

    @Override
    public final void loadData() {
        queryFingerPrintStatus();
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_settings_accountsafe_fingerprint;
    }

    @Override
    public final void onLinkClick(String link) {
        WebViewActivity.start(this,"https://www.payments.example/mobsup/xy/agreement/fingerProtocol.html");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 8085 is the request code this screen handles. Any other result code leaves the
            // switch and flags unchanged.
            case 8085:
                if (resultCode == Activity.RESULT_OK) {
                    this.showWaitMessage();
                    // Set before the request goes out, so taps made while it runs are ignored.
                    this.registering = true;

                    FingerprintManager controller = this.getController();
                    controller.activity = this != null ? this : controller.activity;
                    controller.operation = FingerprintManager.Operation.REGISTER;
                    // The operation is set to REGISTER first; the argument "1" is passed through
                    // to the controller as it stands.
                    controller.sendInitRequest("1");
                }
                break;
            default:
                break;
        }
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_fingerprinting:

                // CompoundButton toggles itself before calling the click listener, so isChecked
                // here already holds the flipped state.
                StatAgent.onEventWithMessage(this, "zhiwenzhifu_kaiguan", !toggleButton
                        .isChecked() ? "on" : "off");

                // Undoes the automatic flip so the visible state changes only through updateSwitch
                // after a server result.
                toggleButton.setChecked(!toggleButton.isChecked());
                // Enabled means this tap is a close request and needs confirmation. Otherwise it
                // starts pay-password verification, whose result arrives in onActivityResult.
                if (fingerPrintEnabled) {
                    if (dialog == null) {

                        dialog = new SharpDialog.DialogBuilder(this)
                                .setStyle(SharpDialog.DialogStyle.STYLE_DIVIDED)
                                .setCancelText(getString(R.string.cancel))
                                .setConfirmText(getString(R.string.fingerprint_close))
                                .setMessageRes(R.string.fingerprint_close_dialog_message)
                                .setCancelListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view) {
                                        // Cancel re-applies the enabled state and leaves the
                                        // server untouched.
                                        updateSwitch(true);
                                        StatAgent.onEvent(FingerPrintSettingActivity.this,
                                                "zhiwenzhifu_quxiao");
                                        dialog.dismiss();
                                    }
                                })
                                .setConfirmListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view) {

                                        StatAgent.onEvent(FingerPrintSettingActivity.this,
                                                "zhiwenzhifu_guanbi");
                                        showWaitMessage();

                                        // Same pattern as the query: set the operation to
                                        // UNREGISTER, store the M301 request, then send it with
                                        // the controller as callback.
                                        FingerprintManager controller = getController();
                                        controller.activity = FingerPrintSettingActivity.this != null ? FingerPrintSettingActivity.this : controller.activity;
                                        controller.operation = FingerprintManager.Operation.UNREGISTER;
                                        controller.unregisterRequest = BusinessRequestInit.initM301();
                                        RequestFactory.send(controller.unregisterRequest, controller);

                                        dialog.dismiss();
                                    }
                                })
                                .setAnimatorProvider(AnimationType.Fadein)
                                .create();
                    }
                    dialog.show();
                } else {
                    // While registration is pending, a tap only records the stat event and reverts
                    // the toggle.
                    if(!registering)
                    {
                        StatAgent.onEvent(this,"zhiwenzhifu_wangjimima");
                        PayPswVerify.start(this,"zhiwenzhifu_mimaqueren");
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shared controller from calling back into a destroyed activity.
        getController().removeListener(this);
    }
}
