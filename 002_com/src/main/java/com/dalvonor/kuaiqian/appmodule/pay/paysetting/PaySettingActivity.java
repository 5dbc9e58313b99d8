/*
 * Shows the password-free payment switch with its one-trade limit, and saves changes to the
 * switch. start packs a TextTriple and a limit string into the intent, and initData reads them
 * back to set the toggle, the status text and the limit row. A toggle tap opens PayPswVerify. A
 * RESULT_OK under request 8085 sends the toggle's current state through
 * SettingPresenter.submitCode, and SettingCallback answers with dismissProgress, or with
 * dismissProgress and then showError. A tap on the limit row opens FreePwdLimitListActivity, and a
 * RESULT_OK under request 1000 replaces the shown limit.
 */
package com.dalvonor.kuaiqian.appmodule.pay.paysetting;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.b.request.RequestService;
import com.dalvonor.kuaiqian.data.model.response.ResponseM149;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dalvonor.kuaiqian.data.model.TextTriple;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.edog.ELibrary;

public class PaySettingActivity extends BaseActivity implements View.OnClickListener,
        PaySettingContract.PaySettingView {

    private SettingPresenter presenter;
    /**
     * Read from the "settings" extra; when it is null the switch starts off.
     */
    private TextTriple settings;
    /**
     * The limit string shown in passwordText, set from the "max" extra and later from a
     * "keySelectAmount" result; it is also handed to FreePwdLimitListActivity.start.
     */
    private String password;

    private TextView statusText;
    private ToggleButton switchToggle;
    private RelativeLayout switchLayout;
    private TextView passwordText;
    private RelativeLayout passwordLayout;

    static {
        ELibrary.getLibrary().i1("MTEyOA==");
    }

    /**
     * The extra keys "settings" and "max" must match the ones initData reads, and settings is read
     * back with getSerializableExtra.
     */
    public static void start(Context context, TextTriple settings, String password) {
        Intent intent = new Intent(context, PaySettingActivity.class);
        intent.putExtra("settings", settings);
        intent.putExtra("max", password);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_setting);
        presenter = new SettingPresenter(this, RequestService.getInstance());
        // initViews must run before initListeners and initData, because both use the view fields
        // it fills.
        initViews();
        initListeners();
        initData();
    }

    @Override
    protected final void initViews() {
        statusText = (TextView) findViewById(R.id.tv_status);
        switchToggle = (ToggleButton) findViewById(R.id.switch_btn);
        switchLayout = (RelativeLayout) findViewById(R.id.rl_switch);
        passwordText = (TextView) findViewById(R.id.tv_amount_one_trade);
        passwordLayout = (RelativeLayout) findViewById(R.id.one_trade_amount_no_pwd_layout);
    }

    @Override
    protected final void initData() {
        settings = (TextTriple) getIntent().getSerializableExtra("settings");
        password = getIntent().getStringExtra("max");
        // only status "1" is on; the one-trade limit shows while it is on
        setSwitch(settings != null && ResponseM149.STATUS_ON.equals(settings.third));
        // A null limit is swapped for an empty string so the formatted text does not show the word
        // null.
        passwordText.setText(getString(R.string.unit_amount_one_trade, password == null ? "" : password));
    }

    @Override
    protected final void initListeners() {
        switchToggle.setOnClickListener(this);
        passwordLayout.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the pay password confirms the switch's new state; otherwise it goes back
        if (requestCode == 8085) {
            if (resultCode == RESULT_OK) {
                onSendClicked();
            } else {
                // A cancelled check goes through setSwitch, so the status text and the limit row
                // come back together with the toggle.
                setSwitch(!switchToggle.isChecked());
            }
        }
        // the limit chosen on the limit list
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            password = data.getStringExtra("keySelectAmount");
            passwordText.setText(getString(R.string.unit_amount_one_trade, password == null ? "" : password));
        }
    }

    @Override
    public final void onSendClicked() {
        showMessage(getString(R.string.waiting_load), false);
        // The toggle already shows the new state, so checked sends STATUS_ON and unchecked sends
        // STATUS_OFF.
        presenter.submitCode(switchToggle.isChecked() ? ResponseM149.STATUS_ON : ResponseM149.STATUS_OFF);
    }

    @Override
    public void onClick(View view) {
        // the toggle has flipped already; the pay password confirms it
        if (view.getId() == R.id.switch_btn) {
            com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword.PayPswVerify.start(this, "");
        }
        if (view.getId() == R.id.one_trade_amount_no_pwd_layout) {
            com.dalvonor.kuaiqian.appmodule.pay.freepasswordpay.FreePwdLimitListActivity.start(this, password);
        }
    }

    @Override
    public final void showSaveSuccess() {
        showToast(getString(R.string.setting_success));
    }

    @Override
    public final void showMessage(String message) {
        showToast(message);
    }

    @Override
    public final void setSwitchEnabled(boolean enabled) {
        switchToggle.setEnabled(enabled);
    }

    @Override
    public final void showError() {
        // not saved: the switch shows the state from before the tap
        setSwitch(!switchToggle.isChecked());
    }

    @Override
    public final void setSwitch(boolean checked) {
        // setChecked does not fire the OnClickListener, so these flips made in code never reopen
        // pay-password verification.
        switchToggle.setChecked(checked);
        statusText.setText(checked ? R.string.free_pwd_on : R.string.free_pwd_off);
        passwordLayout.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void dismissProgress() {
        dismissProgressPop();
        // the saved state: the status text and the one-trade limit row follow the switch
        setSwitch(switchToggle.isChecked());
    }
}
