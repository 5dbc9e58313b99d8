/*
 * Shows the email passed in the "email" extra and lets the user open BindingEmailActivity to
 * change it. The toolbar back icon, the hardware back key and a successful return from the change
 * screen all end in finishWithResult. So in each of these cases the caller gets RESULT_OK with an
 * "isClick" flag, which stays false unless the change screen reports a value.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;

/**
 * 显示已绑定邮箱
 *
 */
public class ShowBoundEmailActivity extends BaseActivity implements View.OnClickListener {

    private TextView mailText;
    private Button rightButton;
    private ImageView leftButton;
    private TextView titleView;
    private Button changeEmailButton;
    /**
     * Sent to the caller as "isClick". Only the result of the change-email screen sets it.
     */
    private boolean isClicked = false;

    /**
     * Always reports RESULT_OK, so the caller can tell a plain back from a finished change only by
     * the isClick flag.
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("isClick", isClicked);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public final void initViews() {
        mailText = (TextView) findViewById(R.id.mail_text);
        titleView = (TextView) findViewById(R.id.centerTitleId);
        rightButton = (Button) findViewById(R.id.rightButtonId);
        leftButton = (ImageView) findViewById(R.id.leftButtonId);
        changeEmailButton = (Button) findViewById(R.id.change_email);
    }

    /**
     * Back is acted on only when the key is released; the down event and all other keys still go
     * to the superclass. Consuming the release here means the result is set before the screen
     * closes.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean result;
        if (event.getAction() == KeyEvent.ACTION_UP
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finishWithResult();
            result = true;
        } else {
            result = super.dispatchKeyEvent(event);
        }
        return result;
    }

    @Override
    public final void initListeners() {
        changeEmailButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
    }

    @Override
    public final void refreshData() {
        titleView.setText("绑定邮箱");

        rightButton.setVisibility(View.GONE);
        // The activity must be started with extras that include "email". The value is passed
        // through InputValidator.formatEmail before it is shown.
        mailText.setText(InputValidator.formatEmail(getIntent().getExtras().getString("email")));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }
        Bundle extra = data.getExtras();
        // 200 is the request code used for BindingEmailActivity in onClick. If that result carries
        // extras, a missing flag defaults to true, and this screen then closes too and passes the
        // flag on.
        switch (requestCode) {
            case 200:
                if (extra != null) {
                    isClicked = extra.getBoolean("isClick", true);
                    finishWithResult();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftButtonId: // 返回上一步
                finishWithResult();
                break;
            case R.id.change_email:
                startActivityForResult(new Intent(this, BindingEmailActivity.class),
                        200);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_show_bound_email);

        initViews();
        initListeners();
        refreshData();

    }
}
