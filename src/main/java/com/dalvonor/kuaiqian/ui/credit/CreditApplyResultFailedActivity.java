/*
 * Shows the rejected-application result screen from the CreditApplyResponse in the intent extra
 * "KEY_RESPONSE_M184". refreshData fills the message, info and apply-time views, the OK button
 * closes the screen, and the fail_info view logs an event and opens a web page that explains the
 * rejection.
 */
package com.dalvonor.kuaiqian.ui.credit;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.response.CreditApplyResponse;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.appmodule.base.WebViewActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;

import lib.analytics.EventTracker;

public class CreditApplyResultFailedActivity extends BaseToolBarActivity implements View.OnClickListener {
    private final String statusFlag = "1";

    /**
     * Adds nothing to the base setup; the views used here are looked up on demand with
     * findViewById.
     */
    @Override
    public final void initViews() {
        super.initViews();
    }

    @Override
    public final void initListeners() {
        super.initListeners();
        findViewById(R.id.fail_info).setOnClickListener(this);
        findViewById(R.id.btn_ok).setOnClickListener(this);

    }

    @Override
    public final void refreshData() {
        super.refreshData();

        setFeatures(1);
        setTitle(getString(R.string.credits_apply_result));

        Intent intent = getIntent();
        if(intent != null) {
            CreditApplyResponse failed = (CreditApplyResponse) intent.getSerializableExtra("KEY_RESPONSE_M184");
            // A missing response leaves the three text views with their layout defaults.
            if(failed == null)
                return;
            String failedMsg = InputValidator.isEmpty(failed.resultMsg) ? "" : failed.resultMsg;
            String failedInfo = InputValidator.isEmpty(failed.resultInfo) ? "" : failed.resultInfo;
            // Empty fields become "", so a missing apply time still shows the label from
            // R.string.shoulitime with nothing after it.
            String failedApplyTime = InputValidator.isEmpty(failed.applyTime) ? "" : failed.applyTime;

            ((TextView)findViewById(R.id.msg)).setText(failedMsg);
            ((TextView)findViewById(R.id.info)).setText(failedInfo);
            ((TextView)findViewById(R.id.apply_time)).setText(IApplication.getAppContext().getString(R.string.shoulitime) + failedApplyTime);
        }
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_credit_apply_result_failed;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                finish();
                break;
            case R.id.fail_info:
                EventTracker.onEvent(this,"kuaiyihua_shibaishuoming");
                // The page title comes from R.string.apply_failed_tip2; the activity is started
                // directly from the Intent that WebViewActivity.newIntent builds.
                startActivity(WebViewActivity.newIntent(this,
                        IApplication.getAppContext().getString(R.string.apply_failed_tip2),
                        "https://www.wallet.example/mobsup/xy/apply/applyfailed.html",
                        true));
                break;
        }
    }
}
