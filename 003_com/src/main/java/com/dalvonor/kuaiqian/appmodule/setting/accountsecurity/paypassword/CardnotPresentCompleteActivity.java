/*
 * Completion screen for the connected card-swipe setting, holding view fields, a result message
 * and a CardnotPresentResult. It owns a Timer created with the activity and cancelled in
 * onDestroy. onKeyDown returns false for every key without calling the superclass, and the click
 * and init hooks have empty bodies. Class loading calls ELibrary.getLibrary().i1 with a fixed
 * string.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.data.model.CardnotPresentResult;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.edog.ELibrary;

import java.util.Timer;

/**
 * <b> 连网刷卡设置完成Activity </b>
 */
public class CardnotPresentCompleteActivity extends BaseActivity
        implements View.OnClickListener {
    private ImageView iconView;
    private Button actionButton;
    private TextView titleView;
    private TextView messageView;
    private Button confirmButton;
    private String resultMessage;
    private CardnotPresentResult result;
    private Timer timer = new Timer();

    static {
        ELibrary.getLibrary().i1("MTEyNg==");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before the superclass teardown so that no scheduled task keeps
        // running against a destroyed activity.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }
}
