/*
 * Confirmation screen shown after a security card is bound. The confirm button and the back key
 * both call finishWithSuccess, and the top-left button is hidden, so the exits this screen offers
 * return RESULT_OK. SecurityCardSelectBankActivity starts it with code 8084 and then finishes with
 * RESULT_OK itself.
 */
package com.dalvonor.kuaiqian.ui.securitycard;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.ui.base.NewBaseActivity;

public class SecurityCardSetSuccessActivity extends NewBaseActivity implements
        View.OnClickListener {

    private void finishWithSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_security_card_set_success;
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initListeners() {
        findViewById(R.id.btnConfirm).setOnClickListener(this);
    }

    @Override
    public final void refreshData() {

        ((TextView) findViewById(R.id.centerTitleId))
                .setText(R.string.security_card_settings);

        styleButton((Button) findViewById(R.id.btnConfirm), true);
        findViewById(R.id.rightButtonId).setVisibility(View.GONE);
        // Hiding the back arrow leaves only confirm and the back key, and both report success.
        findViewById(R.id.leftButtonId).setVisibility(View.GONE);
    }
    
    @Override
    public void onBackPressed() {
        finishWithSuccess();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnConfirm:
                finishWithSuccess();
                break;
            default:
                break;
        }
    }
}
