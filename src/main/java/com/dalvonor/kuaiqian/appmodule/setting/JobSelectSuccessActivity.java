/*
 * Confirmation screen shown after a selection succeeds. The back arrow, the confirm button and the
 * hardware back key all return RESULT_OK to the caller. A "continue authentication" button, shown
 * only for one upload status passed in the intent, starts ID-card verification instead and then
 * closes this screen.
 */
package com.dalvonor.kuaiqian.appmodule.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.SecondaryButton;

public class JobSelectSuccessActivity extends BaseActivity implements View.OnClickListener {

    private ImageView leftButton;
    private Button rightButton;
    private TextView titleText;
    private ImportantButton confirmButton;
    private SecondaryButton continueAuthButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_job_success);
        initViews();
        updateViews();
        bindListeners();
    }

    @Override
    public void initViews() {
        leftButton = findViewById(R.id.leftButtonId);
        rightButton = findViewById(R.id.rightButtonId);
        titleText = findViewById(R.id.centerTitleId);
        confirmButton = findViewById(R.id.btn_confirm_and_back);
        continueAuthButton = findViewById(R.id.btn_continue_auth);
        // The button is visible only when ID_UPLOAD_STATUS is exactly "-1". A missing extra or any
        // other value makes it INVISIBLE, so it still takes up its layout space.
        String status = getIntent().getStringExtra("ID_UPLOAD_STATUS");
        // 是否展示继续认证
        continueAuthButton.setVisibility("-1".equals(status) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void bindListeners() {
        leftButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        continueAuthButton.setOnClickListener(this);
    }

    @Override
    public void updateViews() {
        rightButton.setVisibility(View.GONE);
        titleText.setText(getString(R.string.do_success));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftButtonId:
            case R.id.btn_confirm_and_back:
                setResult(Activity.RESULT_OK);
                finish();
                break;
            case R.id.btn_continue_auth:
                // Starts ID-card verification with request code 8018, then finishes without
                // calling setResult, so the caller receives the default RESULT_CANCELED.
                getModuleApi().verifyIdCard("1", 8018);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The result is set before super handles the key, so the back key also reports RESULT_OK.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
