/*
 * Declares a screen that shows a bound email address, with a tip, an icon, and change and unbind
 * buttons. A bound flag that starts as false tracks the binding. It overrides dispatchKeyEvent to
 * return false without calling super.
 */
package com.dalvonor.kuaiqian.appmodule.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.edog.ELibrary;

/**
 * 显示已绑定电子邮箱
 */
public class ShowBoundEmailActivity extends BaseActivity implements View.OnClickListener {
    private TextView emailText;
    private TextView tipText;
    private ImageView iconView;
    private Button changeButton, unbindButton;

    /**
     * False for each new instance until updated.
     */
    private boolean bound = false;

    static {
        ELibrary.getLibrary().i1("MTA0OA==");
    }

    @Override
    public final void findView() {
    }

    @Override
    public final void initListener() {
    }

    @Override
    public final void onRefresh2() {
    }

    private void updateEmailState() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Because super is not called, key events are not passed to the window's views or to
        // onKeyDown, and false reports each one as unhandled.
        return false;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }
}
