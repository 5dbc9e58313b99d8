/*
 * Shows the screen after a diploma authentication succeeds and reports success to the activity
 * that opened it. refreshData fills a notice from the shared message catalog and sends an
 * account-info request. onTaskSuccess reads the security level from the reply and shows the notice
 * when that level is below 3. The finish button and the Back key both set RESULT_OK before
 * closing, so the caller gets the same result either way.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.SharedConfig;
import com.dalvonor.kuaiqian.model.AccountInfo;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.AccountInfoResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.utils.LogUtils;

public class DiplomaAuthSuccessActivity extends BaseToolBarActivity implements View.OnClickListener
{
    /**
     * Holds text from the catalog and is made visible only when the account-info reply reports a
     * security level under 3.
     */
    TextView securityLevelNotice;

    @Override
    public final void initViews()
    {
        super.initViews();
        setTitleRes(R.string.diploma_authentication);
        securityLevelNotice = (TextView) findViewById(R.id.tv_security_level_notice);
    }

    @Override
    public final void initListeners()
    {
        super.initListeners();
        findViewById(R.id.btn_auth_finish).setOnClickListener(this);
    }

    @Override
    public final void refreshData()
    {
        super.refreshData();
        // The text is set before the request goes out, so the notice already has its content when
        // onTaskSuccess makes it visible.
        securityLevelNotice.setText(SharedConfig.MessageCatalog.getMessage("BC000T000011"));
        sendRequestWithLoadingId(RequestFactory.getAccountInfoRequest(), this, R.string.wait_message);
    }

    @Override
    protected final int getLayoutId()
    {
        return R.layout.activity_diploma_authentication_success;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.btn_auth_finish:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        switch (keyCode)
        {

            // Back is handled here and not passed on, so it also closes with RESULT_OK instead of
            // the default cancelled result.
            case KeyEvent.KEYCODE_BACK:
                setResult(RESULT_OK);
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTaskSuccess(BaseResponse response)
    {
        super.onTaskSuccess(response);

        // Other response types reach this callback too; they get only the base handling.
        if (response instanceof AccountInfoResponse)
        {
            AccountInfo info = ((AccountInfoResponse) response).accountInfo;
            if (info != null)
            {
                try
                {
                    // The level arrives as a string. For example, "2" parses to 2 and shows the
                    // notice, and "3" leaves it hidden. A null or non-numeric value throws, the
                    // error is only logged, and the notice stays as it was.
                    int securityLevel = Integer.parseInt(info.getSecurityLevel());
                    if (securityLevel < 3)
                    {
                        securityLevelNotice.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e)
                {
                    LogUtils.logError(e);
                }
            }
        }
    }
}
