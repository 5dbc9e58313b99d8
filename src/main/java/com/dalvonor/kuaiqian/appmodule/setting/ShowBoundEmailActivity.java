/*
 * Shows the user's bound email in masked form and offers a change-email flow. Every way out of
 * this screen returns RESULT_OK with an "isClick" boolean to the caller. isClicked stays false
 * unless the change-email screen returns OK with extras; in that case it takes that screen's value
 * and this screen closes at once.
 */
package com.dalvonor.kuaiqian.appmodule.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.setting.bindingemail.BindingEmailActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

/**
 * 点击已绑定的邮箱输入框
 */
public class ShowBoundEmailActivity extends BaseActivity implements View.OnClickListener {

    private TextView mailText;
    private TextView titleText;
    private Button rightButton;

    private Button changeEmailButton;
    private ImageView leftButton;

    /**
     * Reported to the caller as "isClick". It stays false on a plain back or left-button exit.
     */
    private boolean isClicked = false;

    /**
     * The single exit path used by the left button, the back key and a successful change-email
     * result.
     */
    private void onSendClicked() {
        Intent intent = new Intent();
        intent.putExtra("isClick", isClicked);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_bound_email);

        initViews();
        bindListeners();
        updateViews();
    }

    @Override
    public void initViews() {
        mailText = findViewById(R.id.mail_text);
        titleText = findViewById(R.id.centerTitleId);
        rightButton = findViewById(R.id.rightButtonId);
        leftButton = findViewById(R.id.leftButtonId);
        changeEmailButton = findViewById(R.id.change_email);
    }

    @Override
    public void bindListeners() {
        changeEmailButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
    }

    @Override
    public void updateViews() {
        titleText.setText(getResources().getString(R.string.account_bindemail));
        rightButton.setVisibility(View.GONE);
        Bundle bundle = this.getIntent().getExtras();
        // Requires intent extras, since getExtras() is dereferenced without a check. The masked
        // value is shown only when it is non-empty.
        String email = bundle.getString("email");
        email = StringUtil.maskEmail(email);
        if (StringUtil.isNotEmpty(email)) {
            mailText.setText(email);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is handled on key release and consumed by returning true, so the default back
        // handling does not also finish the screen.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    onSendClicked();
                    return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Anything other than RESULT_OK is ignored and leaves this screen open. For RESULT_OK,
        // data must be non-null.
        if (resultCode != RESULT_OK) {
            return;
        }
        Bundle bundle = data.getExtras();
        switch (requestCode) {
            case 200:
                if (bundle != null) {
                    // A missing "isClick" key counts as true. The value is then returned to the
                    // caller at once through onSendClicked.
                    boolean isClick = bundle.getBoolean("isClick", true);
                    isClicked = isClick;
                    onSendClicked();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftButtonId:
                onSendClicked();
                break;
            case R.id.change_email:
                startActivityForResult(new Intent(ShowBoundEmailActivity.this, BindingEmailActivity.class), 200);
                break;
        }
    }
}
