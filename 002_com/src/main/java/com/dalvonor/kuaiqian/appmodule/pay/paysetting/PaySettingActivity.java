package com.dalvonor.kuaiqian.appmodule.pay.paysetting;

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

/**
 * Pay setting screen with a toggle row and a password row. It implements PaySettingView so
 * SettingPresenter and SettingCallback can drive it.
 */
public class PaySettingActivity extends BaseActivity implements View.OnClickListener,
        PaySettingContract.PaySettingView {

    /**
     * Created for this screen and holding it as the view.
     */
    private SettingPresenter presenter;
    /**
     * Settings passed in through start.
     */
    private TextTriple settings;
    private String password;

    /**
     * The status label, toggle and password row are all bound to the layout.
     */
    private TextView statusText;
    private ToggleButton switchToggle;
    private RelativeLayout switchLayout;
    private TextView passwordText;
    private RelativeLayout passwordLayout;

    static {
        ELibrary.getLibrary().i1("MTEyOA==");
    }

    /**
     * Entry point. Callers supply the current settings and password shown on this screen.
     */
    public static void start(Context context, TextTriple settings, String password) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }

    @Override
    protected final void initViews() {
    }

    @Override
    protected final void initData() {
    }

    @Override
    protected final void initListeners() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public final void onSendClicked() {
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public final void showSaveSuccess() {
    }

    @Override
    public final void showMessage(String message) {
    }

    @Override
    public final void setSwitchEnabled(boolean enabled) {
    }

    @Override
    public final void showError() {
    }

    @Override
    public final void setSwitch(boolean checked) {
    }

    @Override
    public final void dismissProgress() {
    }
}
