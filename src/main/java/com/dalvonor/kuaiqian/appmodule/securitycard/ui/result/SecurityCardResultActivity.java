/*
 * Final screen of a security-card change. It shows a result text built from the
 * "security_card_upload_datetime" intent extra. It closes with RESULT_OK whether the user taps
 * confirm or presses Back.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.result;

import android.widget.TextView;

import com.dalvonor.kuaiqian.R;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.edog.ELibrary;

public class SecurityCardResultActivity extends BaseToolBarActivity {
    static {
        ELibrary.getLibrary().i1("MTAwNA==");
    }

    private TextView resultView;
    private ImportantButton confirmButton;
    @Override
    protected final void initViews() {
        resultView = (TextView) findViewById(R.id.tv_result);
        confirmButton = (ImportantButton) findViewById(R.id.ib_confirm);
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
    }

    @Override
    protected final void initData() {
        setTitleRes(R.string.security_card_change);
        // The extra fills the format argument of the result string resource.
        resultView.setText(getString(R.string.security_card_upload_result,
                getIntent().getStringExtra("security_card_upload_datetime")));
    }

    @Override
    public void onBackPressed() {
        // the material is filed either way: the caller reloads the card
        setResult(RESULT_OK);
        // There is no super call, so the default back handling does not run; finish alone closes
        // the screen.
        finish();
    }

    protected final void onRefresh2() {

    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_security_card_result;
    }
}
